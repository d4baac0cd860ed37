/*
 * Holds a query response as plain JavaBeans: the same envelope fields as
 * GetCarInfoBaseByConditionInfo (success flag, info string, total, Object-typed slots, empty
 * attributes) wrapped around a list of row records. Each row is a flat set of string, number and
 * Object fields covering goods, route, dates, cost, contacts, receipt and bidding details. No
 * field is computed from another and nothing validates input; setters store what they get and
 * getters return it. No call order is needed, but rows and every other reference field stay null
 * until set, while primitive fields read as zero or false.
 */
package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Same envelope layout as GetCarInfoBaseByConditionInfo, but its nested AttributesBean and
 * RowsBean are distinct types, so rows from one class cannot be placed in the other's list without
 * copying field by field. No serialVersionUID is declared, so Java serialization derives one from
 * the class shape, and any field change stops older streams from being read.
 */
public class GrabSingleSupplyGoods implements Serializable {

    /**
     * This field and redirect, returnId, keys and row are typed as Object, keeping any value
     * unconverted; test with instanceof before casting.
     */
    private Object disabled;
    /**
     * Primitive, so an unset instance reads as false.
     */
    private boolean success;
    private String info;
    private Object redirect;
    private Object returnId;
    private Object keys;
    private Object row;
    /**
     * Independent of rows: setRows leaves it alone and nothing compares it with rows.size().
     */
    private int total;
    /**
     * Refers to a type with no fields, so it records only whether an object was set.
     */
    private AttributesBean attributes;
    /**
     * Starts as null; getRows returns null until setRows is called.
     */
    private List<RowsBean> rows;


    public Object getDisabled() {
        return disabled;
    }

    public void setDisabled(Object disabled) {
        this.disabled = disabled;
    }

    /**
     * The is-prefix gives bean introspection a boolean property named success.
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

    /**
     * Hands back the stored list itself, so changes made through it alter this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference rather than a copy; null is accepted.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Empty but Serializable, because serializing the outer object also writes the attributes
     * field.
     */
    public static class AttributesBean implements Serializable {
    }

    /**
     * Serializable so the rows list can be written with the envelope, provided the List
     * implementation is serializable too. No constructor is declared, so only the implicit
     * no-argument one exists, and equals and hashCode are not overridden, so rows with the same
     * cgId are distinct in sets and maps.
     */
    public static class RowsBean implements Serializable {
        /**
         * 货源id
         */
        private String cgId;

        /**
         * 货源合同
         */
        private String saleContract;

        /**
         * 货源型号
         */
        private String cgModel;

        /**
         * 工厂编号
         */
        private String factoryNum;

        /**
         * 货物发货人id
         */
        private String cgUserId;

        /**
         * 货物发货人
         */
        private String cgUserName;

        /**
         * 货物名称
         */
        private String cgName;

        /**
         * 货物编号
         */
        private String cgSeqNum;

        /**
         * 货物类型
         */
        private String cgType;

        /**
         * 货物重量
         */
        private double cgWeight;

        /**
         * 货物长度
         */
        private double cgLength;

        /**
         * 货物宽度
         */
        private double cgWidth;

        /**
         * 货物高度
         */
        private double cgHeight;

        /**
         * 货物体积
         */
        private double cgVolume;

        /**
         * 件数
         */
        private int numberCase;

        /**
         * 计量单位
         */
        private String cgUnit;

        /**
         * 货物发货省
         */
        private String cgFprovince;

        /**
         * 货物发货市
         */
        private String cgFcity;

        /**
         * 货物发货县
         */
        private String cgFcounty;

        /**
         * 货物发货地
         */
        private String cgFplace;

        /**
         * 货物目的地省
         */
        private String cgTprovince;

        /**
         * 货物目的地市
         */
        private String cgTcity;

        /**
         * 货物目的地县
         */
        private String cgTcounty;

        /**
         * 货物目的地
         */
        private String cgTplace;

        /**
         * 发货起始时间
         */
        private String cgDate;

        /**
         * 发货结束时间
         */
        private String cgEndDate;

        /**
         * 运输方式
         */
        private String cgTransMod;

        /**
         * 运输成本
         */
        private double cgTransCost;

        /**
         * 运输成本显示
         */
        private String cgTransCostShow;

        /**
         * 付款方式
         */
        private int cgPayType;

        /**
         * 预选模板车型
         */
        private String cgCarType;

        /**
         * 车长
         */
        private double cgCarLength;

        /**
         * 联系人
         */
        private String cgLinkman;

        /**
         * 联系电话
         */
        private String cgPhone;

        /**
         * 是否需要路标
         */
        private int roadSigns;

        /**
         * 提醒事项
         */
        private String cgMatters;

        /**
         * 自定义备注
         */
        private String cgComment;

        /**
         * 货主货源上传时间
         */
        private String cgUploadTime;

        /**
         * 是否发布
         */
        private String cgIspublish;

        /**
         * 发布时间
         */
        private String cgPubTime;

        /**
         * 是否处理
         */
        private String cgIsdeal;

        /**
         * 收货企业名称
         */
        private String consiCompany;

        /**
         * 收货企业Id
         */
        private String consigneeId;

        /**
         * 收货人
         */
        private String consignee;

        /**
         * 收货人电话
         */
        private String consiPhone;

        /**
         * 收货人地址
         */
        private String consiAddr;

        /**
         * 运输时效
         */
        private int transitTime;

        /**
         * 货源发布人id
         */
        private String cgPubuserId;

        /**
         * 货源发布人
         */
        private String cgPubuserName;

        /**
         * 是否回单
         */
        private int receiptFlag;

        /**
         * 回单地址
         */
        private String receiptAddr;

        /**
         * 回单联系人
         */
        private String receiptMan;

        /**
         * 回单联系人电话
         */
        private String receiptTel;

        /**
         * 交易方式
         */
        private int payType;

        /**
         * 贸易方式
         */
        private int tradeMode;

        /**
         * Has no doc comment, unlike its neighbours; a plain int that reads 0 until set.
         */
        private int appointBid;

        /**
         * 幅度
         */
        private Double priceGradient;

        /**
         * Kept as raw text, as is tradeEnd; nothing here parses either value or checks that one
         * comes before the other, so any format the source uses passes through unchanged.
         */
        private String tradeBegin;

        private String tradeEnd;

        /**
         * Plain int code with no constants or range check; it reads 0 both when unset and when the
         * source sends 0.
         */
        private int evalMethod;
        /**
         * Set independently of cgSourceType, which is a String; updating one leaves the other as
         * it was.
         */
        private int cgSource;
        /**
         * Object-typed, as is bidderUserName below, so any structure the source supplies is kept;
         * check its runtime type before casting.
         */
        private Object bidderUserIds;
        private Object bidderUserName;
        private String cgSourceType;
        /**
         * Bare int with no range check; an unset row reads 0.
         */
        private int biddingStatus;

        /**
         * Object, unlike the double cgTransCost, so it can also hold null or a non-numeric value;
         * convert it explicitly before arithmetic.
         */
        private Object carrierPrice;

        /**
         * All accessors in this class only read or write their field; setters neither validate nor
         * trim, so null and negative values are stored as given.
         */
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

        /**
         * Measurement getters return primitive doubles, so a value that was never set comes back
         * as 0.0 and looks the same as a real zero.
         */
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

        /**
         * Not derived from length, width and height: with 2, 1 and 1 stored and a volume of 5,
         * this still returns 5.
         */
        public double getCgVolume() {
            return cgVolume;
        }

        public void setCgVolume(double cgVolume) {
            this.cgVolume = cgVolume;
        }

        /**
         * Count stored as a plain int; negative values are not rejected.
         */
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

        /**
         * Returned as the stored string with no parsing, and nothing ties it to cgEndDate, so the
         * two can be set in any order or left null.
         */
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

        /**
         * Independent of cgTransCostShow: setCgTransCost(1200.0) leaves the display string
         * unchanged, so keep both in step when editing either.
         */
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

        /**
         * Separate from payType; the two ints are set and read independently.
         */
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

        /**
         * Independent of cgLength; neither value is computed from the other.
         */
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

        /**
         * An int rather than a boolean, so codes other than 0 and 1 are stored without complaint.
         */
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

        /**
         * Held as a String rather than a boolean, as is cgIsdeal; compare with equals, since == on
         * strings tests identity, not content.
         */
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

        /**
         * Plain int with no unit recorded here; 0 when unset.
         */
        public int getTransitTime() {
            return transitTime;
        }

        public void setTransitTime(int transitTime) {
            this.transitTime = transitTime;
        }

        /**
         * Separate from cgUserId; nothing links the two.
         */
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

        /**
         * An int flag stored as given; 0 is also the unset value.
         */
        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        /**
         * Stored regardless of receiptFlag; nothing clears or requires it based on that flag.
         */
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

        /**
         * Boxed Double, unlike the primitive doubles around it, so it returns null when never set;
         * assigning the result to a double unboxes it and throws NullPointerException in that
         * case.
         */
        public Double getPriceGradient() {
            return priceGradient;
        }

        /**
         * Accepts null, which keeps an absent value distinct from 0.0.
         */
        public void setPriceGradient(Double priceGradient) {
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
         * Returns the stored Object as is, with no conversion to a list or string.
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
         * Returns whatever object was stored, possibly null; nothing converts it to a number.
         */
        public Object getCarrierPrice() {
            return carrierPrice;
        }

        public void setCarrierPrice(Object carrierPrice) {
            this.carrierPrice = carrierPrice;
        }
    }
}
