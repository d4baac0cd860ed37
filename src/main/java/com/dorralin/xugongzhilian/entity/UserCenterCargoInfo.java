/*
 * Holds a batch of cargo listings as plain mutable state. It has top-level status fields, a count,
 * an untyped row, an empty AttributesBean, and a list of RowsBean records. Each record describes
 * one cargo entry through its size, two sets of location fields, contacts, receipt details and
 * trading settings. No method computes or checks anything: each setter assigns its argument and
 * each getter returns the field, so the object can be filled and read in any order. The outer
 * class and both nested classes implement Serializable.
 */
package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

/**货主端货源**/
public class UserCenterCargoInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so any field added, removed or retyped changes the derived
     * value and breaks reading older serialized copies. The Object fields accept anything, but
     * serialization throws NotSerializableException if one holds a non-Serializable value.
     */
    private Object disabled;
    /**
     * Primitive, so it defaults to false and a never-set flag looks like an explicit false.
     */
    private boolean success;
    private String info;
    private Object redirect;
    private Object returnId;
    private Object keys;
    /**
     * Typed Object here, so a caller must cast getRow's result before use; a wrong cast throws
     * ClassCastException and a never-set row is null.
     */
    private Object row;
    /**
     * Defaults to 0 and is kept apart from rows; nothing here sets it from the list size.
     */
    private int total;
    private AttributesBean attributes;
    /**
     * Null until setRows is called, so a fresh instance's getRows() must be null-checked before
     * iterating.
     */
    private List<RowsBean> rows;

    public Object getDisabled() {
        return disabled;
    }

    public void setDisabled(Object disabled) {
        this.disabled = disabled;
    }

    /**
     * Uses the JavaBean "is" prefix for a primitive boolean, so bean tools expose it as the
     * property "success".
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Object getRedirect() {
        return redirect;
    }

    public void setRedirect(Object redirect) {
        this.redirect = redirect;
    }

    public Object getReturnId() {
        return returnId;
    }

    public void setReturnId(Object returnId) {
        this.returnId = returnId;
    }

    public Object getKeys() {
        return keys;
    }

    public void setKeys(Object keys) {
        this.keys = keys;
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the given list reference without copying, so the caller and this object share one list
     * and changes through either are seen by both.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declares no fields, so an instance holds no data beyond its identity.
     */
    public static class AttributesBean implements Serializable {
    }

    /**
     * A static nested class, so it can be created on its own without a UserCenterCargoInfo. Every
     * field is independent, and no setter validates its value or touches another field.
     */
    public static class RowsBean implements Serializable {

        private String cgId;
        private String saleContract;
        private String cgModel;
        private String factoryNum;
        private String cgUserId;
        private String cgUserName;
        private String cgName;
        private String cgSeqNum;
        private String cgType;
        /**
         * Primitive doubles default to 0.0, so unset dimensions read as zero rather than null.
         */
        private double cgWeight;
        private double cgLength;
        private double cgWidth;
        private double cgHeight;
        /**
         * Stored on its own rather than derived from the three dimensions. After setCgLength(2.0),
         * setCgWidth(1.5) and setCgHeight(1.0), cgVolume stays 0.0 until setCgVolume(3.0) is
         * called.
         */
        private double cgVolume;
        /**
         * Plain int defaulting to 0; a never-set count reads the same as zero.
         */
        private int numberCase;
        private String cgUnit;
        /**
         * The four cgF fields here and the four cgT fields below are two parallel sets of
         * province, city, county and place Strings. Each is set separately, and none is checked
         * against another.
         */
        private String cgFprovince;
        private String cgFcity;
        private String cgFcounty;
        private String cgFplace;
        private String cgTprovince;
        private String cgTcity;
        private String cgTcounty;
        private String cgTplace;
        /**
         * Both are plain Strings, so an end value earlier than the start value is stored exactly
         * as given.
         */
        private String cgDate;
        private String cgEndDate;
        private String cgTransMod;
        /**
         * cgTransCost and cgTransCostShow are separate fields. setCgTransCost(1200.0) leaves
         * cgTransCostShow unchanged, so both must be set if they are to agree.
         */
        private double cgTransCost;
        private String cgTransCostShow;
        /**
         * This and the payType field below are two separate ints. Setting one leaves the other at
         * its default of 0.
         */
        private int cgPayType;
        private String cgCarType;
        /**
         * Double defaulting to 0.0, independent of cgCarType.
         */
        private double cgCarLength;
        private String cgLinkman;
        private String cgPhone;
        /**
         * Plain int defaulting to 0; its range is not restricted here.
         */
        private int roadSigns;
        private String cgMatters;
        private String cgComment;
        /**
         * cgUploadTime and cgPubTime are Strings with no parsing or format check.
         */
        private String cgUploadTime;
        /**
         * A String rather than a boolean, so any text can be stored. Tests of its value need
         * equals(), because == compares references, and a never-set value is null.
         */
        private String cgIspublish;
        private String cgPubTime;
        /**
         * Also a String rather than a boolean, with the same equals() and null handling as
         * cgIspublish.
         */
        private String cgIsdeal;
        private String consiCompany;
        private String consigneeId;
        private String consignee;
        private String consiPhone;
        private String consiAddr;
        /**
         * Int defaulting to 0, so an unset value cannot be told apart from an explicit zero.
         */
        private int transitTime;
        private String cgPubuserId;
        private String cgPubuserName;
        /**
         * receiptAddr, receiptMan and receiptTel are stored whatever this flag holds; nothing
         * clears or requires them based on it.
         */
        private int receiptFlag;
        private String receiptAddr;
        private String receiptMan;
        private String receiptTel;
        private int payType;
        /**
         * tradeMode, appointBid, priceGradient and evalMethod are independent ints that each
         * default to 0, with no range checks.
         */
        private int tradeMode;
        private int appointBid;
        private int priceGradient;
        /**
         * tradeBegin and tradeEnd are Strings, so their order and format are not checked.
         */
        private String tradeBegin;
        private String tradeEnd;
        private int evalMethod;
        /**
         * The int cgSource and the String cgSourceType below are separate fields; changing one
         * leaves the other as it was.
         */
        private int cgSource;
        /**
         * bidderUserIds and bidderUserName are typed Object, so they may hold a String, a
         * collection or null. Readers must check the runtime type before casting.
         */
        private Object bidderUserIds;
        private Object bidderUserName;
        private String cgSourceType; //所属平台
        /**
         * Int defaulting to 0, so an unset status reads as 0.
         */
        private int biddingStatus;
        /**
         * Typed Object here but int in SettleInfo.RowsBean, so copying between the two needs a
         * null check and a numeric conversion.
         */
        private Object carrierPrice;

        public String getCgId() {
            return cgId;
        }

        public void setCgId(String cgId) {
            this.cgId = cgId;
        }

        public String getSaleContract() {
            return saleContract;
        }

        public void setSaleContract(String saleContract) {
            this.saleContract = saleContract;
        }

        public String getCgModel() {
            return cgModel;
        }

        public void setCgModel(String cgModel) {
            this.cgModel = cgModel;
        }

        public String getFactoryNum() {
            return factoryNum;
        }

        public void setFactoryNum(String factoryNum) {
            this.factoryNum = factoryNum;
        }

        public String getCgUserId() {
            return cgUserId;
        }

        public void setCgUserId(String cgUserId) {
            this.cgUserId = cgUserId;
        }

        public String getCgUserName() {
            return cgUserName;
        }

        public void setCgUserName(String cgUserName) {
            this.cgUserName = cgUserName;
        }

        public String getCgName() {
            return cgName;
        }

        public void setCgName(String cgName) {
            this.cgName = cgName;
        }

        public String getCgSeqNum() {
            return cgSeqNum;
        }

        public void setCgSeqNum(String cgSeqNum) {
            this.cgSeqNum = cgSeqNum;
        }

        public String getCgType() {
            return cgType;
        }

        public void setCgType(String cgType) {
            this.cgType = cgType;
        }

        public double getCgWeight() {
            return cgWeight;
        }

        public void setCgWeight(double cgWeight) {
            this.cgWeight = cgWeight;
        }

        public double getCgLength() {
            return cgLength;
        }

        public void setCgLength(double cgLength) {
            this.cgLength = cgLength;
        }

        public double getCgWidth() {
            return cgWidth;
        }

        public void setCgWidth(double cgWidth) {
            this.cgWidth = cgWidth;
        }

        public double getCgHeight() {
            return cgHeight;
        }

        public void setCgHeight(double cgHeight) {
            this.cgHeight = cgHeight;
        }

        public double getCgVolume() {
            return cgVolume;
        }

        public void setCgVolume(double cgVolume) {
            this.cgVolume = cgVolume;
        }

        public int getNumberCase() {
            return numberCase;
        }

        public void setNumberCase(int numberCase) {
            this.numberCase = numberCase;
        }

        public String getCgUnit() {
            return cgUnit;
        }

        public void setCgUnit(String cgUnit) {
            this.cgUnit = cgUnit;
        }

        public String getCgFprovince() {
            return cgFprovince;
        }

        public void setCgFprovince(String cgFprovince) {
            this.cgFprovince = cgFprovince;
        }

        public String getCgFcity() {
            return cgFcity;
        }

        public void setCgFcity(String cgFcity) {
            this.cgFcity = cgFcity;
        }

        public String getCgFcounty() {
            return cgFcounty;
        }

        public void setCgFcounty(String cgFcounty) {
            this.cgFcounty = cgFcounty;
        }

        public String getCgFplace() {
            return cgFplace;
        }

        public void setCgFplace(String cgFplace) {
            this.cgFplace = cgFplace;
        }

        public String getCgTprovince() {
            return cgTprovince;
        }

        public void setCgTprovince(String cgTprovince) {
            this.cgTprovince = cgTprovince;
        }

        public String getCgTcity() {
            return cgTcity;
        }

        public void setCgTcity(String cgTcity) {
            this.cgTcity = cgTcity;
        }

        public String getCgTcounty() {
            return cgTcounty;
        }

        public void setCgTcounty(String cgTcounty) {
            this.cgTcounty = cgTcounty;
        }

        public String getCgTplace() {
            return cgTplace;
        }

        public void setCgTplace(String cgTplace) {
            this.cgTplace = cgTplace;
        }

        public String getCgDate() {
            return cgDate;
        }

        public void setCgDate(String cgDate) {
            this.cgDate = cgDate;
        }

        public String getCgEndDate() {
            return cgEndDate;
        }

        public void setCgEndDate(String cgEndDate) {
            this.cgEndDate = cgEndDate;
        }

        public String getCgTransMod() {
            return cgTransMod;
        }

        public void setCgTransMod(String cgTransMod) {
            this.cgTransMod = cgTransMod;
        }

        public double getCgTransCost() {
            return cgTransCost;
        }

        public void setCgTransCost(double cgTransCost) {
            this.cgTransCost = cgTransCost;
        }

        public String getCgTransCostShow() {
            return cgTransCostShow;
        }

        public void setCgTransCostShow(String cgTransCostShow) {
            this.cgTransCostShow = cgTransCostShow;
        }

        public int getCgPayType() {
            return cgPayType;
        }

        public void setCgPayType(int cgPayType) {
            this.cgPayType = cgPayType;
        }

        public String getCgCarType() {
            return cgCarType;
        }

        public void setCgCarType(String cgCarType) {
            this.cgCarType = cgCarType;
        }

        public double getCgCarLength() {
            return cgCarLength;
        }

        public void setCgCarLength(double cgCarLength) {
            this.cgCarLength = cgCarLength;
        }

        public String getCgLinkman() {
            return cgLinkman;
        }

        public void setCgLinkman(String cgLinkman) {
            this.cgLinkman = cgLinkman;
        }

        public String getCgPhone() {
            return cgPhone;
        }

        public void setCgPhone(String cgPhone) {
            this.cgPhone = cgPhone;
        }

        public int getRoadSigns() {
            return roadSigns;
        }

        public void setRoadSigns(int roadSigns) {
            this.roadSigns = roadSigns;
        }

        public String getCgMatters() {
            return cgMatters;
        }

        public void setCgMatters(String cgMatters) {
            this.cgMatters = cgMatters;
        }

        public String getCgComment() {
            return cgComment;
        }

        public void setCgComment(String cgComment) {
            this.cgComment = cgComment;
        }

        public String getCgUploadTime() {
            return cgUploadTime;
        }

        public void setCgUploadTime(String cgUploadTime) {
            this.cgUploadTime = cgUploadTime;
        }

        public String getCgIspublish() {
            return cgIspublish;
        }

        public void setCgIspublish(String cgIspublish) {
            this.cgIspublish = cgIspublish;
        }

        public String getCgPubTime() {
            return cgPubTime;
        }

        public void setCgPubTime(String cgPubTime) {
            this.cgPubTime = cgPubTime;
        }

        public String getCgIsdeal() {
            return cgIsdeal;
        }

        public void setCgIsdeal(String cgIsdeal) {
            this.cgIsdeal = cgIsdeal;
        }

        public String getConsiCompany() {
            return consiCompany;
        }

        public void setConsiCompany(String consiCompany) {
            this.consiCompany = consiCompany;
        }

        public String getConsigneeId() {
            return consigneeId;
        }

        public void setConsigneeId(String consigneeId) {
            this.consigneeId = consigneeId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsiPhone() {
            return consiPhone;
        }

        public void setConsiPhone(String consiPhone) {
            this.consiPhone = consiPhone;
        }

        public String getConsiAddr() {
            return consiAddr;
        }

        public void setConsiAddr(String consiAddr) {
            this.consiAddr = consiAddr;
        }

        public int getTransitTime() {
            return transitTime;
        }

        public void setTransitTime(int transitTime) {
            this.transitTime = transitTime;
        }

        public String getCgPubuserId() {
            return cgPubuserId;
        }

        public void setCgPubuserId(String cgPubuserId) {
            this.cgPubuserId = cgPubuserId;
        }

        public String getCgPubuserName() {
            return cgPubuserName;
        }

        public void setCgPubuserName(String cgPubuserName) {
            this.cgPubuserName = cgPubuserName;
        }

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public String getReceiptAddr() {
            return receiptAddr;
        }

        public void setReceiptAddr(String receiptAddr) {
            this.receiptAddr = receiptAddr;
        }

        public String getReceiptMan() {
            return receiptMan;
        }

        public void setReceiptMan(String receiptMan) {
            this.receiptMan = receiptMan;
        }

        public String getReceiptTel() {
            return receiptTel;
        }

        public void setReceiptTel(String receiptTel) {
            this.receiptTel = receiptTel;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getTradeMode() {
            return tradeMode;
        }

        public void setTradeMode(int tradeMode) {
            this.tradeMode = tradeMode;
        }

        public int getAppointBid() {
            return appointBid;
        }

        public void setAppointBid(int appointBid) {
            this.appointBid = appointBid;
        }

        public int getPriceGradient() {
            return priceGradient;
        }

        public void setPriceGradient(int priceGradient) {
            this.priceGradient = priceGradient;
        }

        public String getTradeBegin() {
            return tradeBegin;
        }

        public void setTradeBegin(String tradeBegin) {
            this.tradeBegin = tradeBegin;
        }

        public String getTradeEnd() {
            return tradeEnd;
        }

        public void setTradeEnd(String tradeEnd) {
            this.tradeEnd = tradeEnd;
        }

        public int getEvalMethod() {
            return evalMethod;
        }

        public void setEvalMethod(int evalMethod) {
            this.evalMethod = evalMethod;
        }

        public int getCgSource() {
            return cgSource;
        }

        public void setCgSource(int cgSource) {
            this.cgSource = cgSource;
        }

        /**
         * Returns the stored object as is, which is null until set, with no conversion to any list
         * or array type.
         */
        public Object getBidderUserIds() {
            return bidderUserIds;
        }

        public void setBidderUserIds(Object bidderUserIds) {
            this.bidderUserIds = bidderUserIds;
        }

        public Object getBidderUserName() {
            return bidderUserName;
        }

        public void setBidderUserName(Object bidderUserName) {
            this.bidderUserName = bidderUserName;
        }

        public String getCgSourceType() {
            return cgSourceType;
        }

        public void setCgSourceType(String cgSourceType) {
            this.cgSourceType = cgSourceType;
        }

        public int getBiddingStatus() {
            return biddingStatus;
        }

        public void setBiddingStatus(int biddingStatus) {
            this.biddingStatus = biddingStatus;
        }

        /**
         * The result may be null or of any type, so callers must check it before treating it as a
         * number.
         */
        public Object getCarrierPrice() {
            return carrierPrice;
        }

        public void setCarrierPrice(Object carrierPrice) {
            this.carrierPrice = carrierPrice;
        }
    }
}
