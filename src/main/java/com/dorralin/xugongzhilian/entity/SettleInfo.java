/*
 * Holds one settlement result as plain mutable state. It carries top-level status fields, a single
 * RowBean of four integer amounts, a count, an empty AttributesBean and a list of RowsBean
 * records. Nothing is computed or validated: each setter assigns its argument to its field and
 * each getter returns that field, so callers can fill and read the object in any order. The outer
 * class and all three nested classes implement Serializable, so a filled instance can be
 * serialized together with its nested objects.
 */
package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

/**托运单结算实体类**/
public class SettleInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding,
     * removing or retyping any field makes previously serialized instances fail to deserialize.
     * The Object-typed fields accept any value, but serialization throws NotSerializableException
     * if one of them holds an object that is not Serializable.
     */
    private Object disabled;
    /**
     * As a primitive this defaults to false, so a never-set flag reads the same as an explicit
     * false.
     */
    private boolean success;
    private String info;
    private Object redirect;
    private Object returnId;
    private Object keys;
    /**
     * Stays null until setRow is called, so readers of getRow must handle null before touching the
     * four amounts.
     */
    private RowBean row;
    /**
     * Defaults to 0, and no code here ties it to the size of rows. Setting rows with 3 entries
     * leaves total at 0 until setTotal is called.
     */
    private int total;
    private AttributesBean attributes;
    /**
     * Null until setRows is called, so iterating getRows() on a fresh instance throws
     * NullPointerException.
     */
    private List<RowsBean> rows;

    public Object getDisabled() {
        return disabled;
    }

    public void setDisabled(Object disabled) {
        this.disabled = disabled;
    }

    /**
     * The "is" prefix is the JavaBean convention for a primitive boolean, so property-based tools
     * see this as the property "success".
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

    public RowBean getRow() {
        return row;
    }

    public void setRow(RowBean row) {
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
     * Stores the caller's list reference itself, so later changes to that list, or to the one
     * returned by getRows, show up in this object.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Being a static nested class, it can be created without a SettleInfo instance. Its four int
     * fields default to 0, and no code relates the plain amounts to the pay amounts.
     */
    public static class RowBean implements Serializable {

        private int inAmount;
        private int outAmount;
        private int outAmountPay;
        private int inAmountPay;

        public int getInAmount() {
            return inAmount;
        }

        public void setInAmount(int inAmount) {
            this.inAmount = inAmount;
        }

        public int getOutAmount() {
            return outAmount;
        }

        public void setOutAmount(int outAmount) {
            this.outAmount = outAmount;
        }

        public int getOutAmountPay() {
            return outAmountPay;
        }

        public void setOutAmountPay(int outAmountPay) {
            this.outAmountPay = outAmountPay;
        }

        public int getInAmountPay() {
            return inAmountPay;
        }

        public void setInAmountPay(int inAmountPay) {
            this.inAmountPay = inAmountPay;
        }
    }

    /**
     * Declares no fields, so an instance carries no data of its own.
     */
    public static class AttributesBean implements Serializable {
    }

    /**
     * A flat record of independent fields. No setter checks or updates any other field.
     */
    public static class RowsBean implements Serializable {

        private String banlanceId;
        private String cgUserId;
        private String cgUserName;
        private String carUserId;
        private String carUserName;
        private String orderId;
        private String orderDate;
        private String cgId;
        private String saleContract;
        private String cgModel;
        private String factoryNum;
        private String flocation;
        private String tlocation;
        private String cgName;
        private String cgType;
        /**
         * Weight is a double but cgVol is an int, so a fractional volume such as 2.5 cannot be
         * passed to setCgVol without first converting it to an int.
         */
        private double cgWeight;
        private int cgVol;
        private String consigneeId;
        private String consignee;
        /**
         * settleStatus, billFlag and settleFlag are plain ints defaulting to 0, so a never-set
         * flag cannot be told apart from one set to 0.
         */
        private int settleStatus;
        /**
         * Boxed Double, so it can be null. Unboxing a null, as in double d = getAmount(), throws
         * NullPointerException.
         */
        private Double amount;
        /**
         * Typed Object, unlike the int carrierPrice below, so a reader must check the runtime type
         * before using it as a number.
         */
        private Object customerPrice;
        private int carrierPrice;
        private int billFlag;
        /**
         * genTime and payTime are plain Strings, so nothing here parses them or checks their
         * format.
         */
        private String genTime;
        private String payTime;
        private int settleFlag;

        /**
         * These two accessor pairs sit before the remaining ones; their position does not change
         * how the class behaves.
         */
        public int getBillFlag() {
            return billFlag;
        }

        public void setBillFlag(int billFlag) {
            this.billFlag = billFlag;
        }

        public int getSettleFlag() {
            return settleFlag;
        }

        public void setSettleFlag(int settleFlag) {
            this.settleFlag = settleFlag;
        }

        /**
         * These fields are declared after some methods, which Java allows. Since they have no
         * initializers, their position has no effect on construction.
         */
        private String carrierUserId;
        private String carrierUserName;

        public String getBanlanceId() {
            return banlanceId;
        }

        public void setBanlanceId(String banlanceId) {
            this.banlanceId = banlanceId;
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

        public String getCarUserId() {
            return carUserId;
        }

        public void setCarUserId(String carUserId) {
            this.carUserId = carUserId;
        }

        public String getCarUserName() {
            return carUserName;
        }

        public void setCarUserName(String carUserName) {
            this.carUserName = carUserName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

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

        public String getFlocation() {
            return flocation;
        }

        public void setFlocation(String flocation) {
            this.flocation = flocation;
        }

        public String getTlocation() {
            return tlocation;
        }

        public void setTlocation(String tlocation) {
            this.tlocation = tlocation;
        }

        public String getCgName() {
            return cgName;
        }

        public void setCgName(String cgName) {
            this.cgName = cgName;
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

        public int getCgVol() {
            return cgVol;
        }

        public void setCgVol(int cgVol) {
            this.cgVol = cgVol;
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

        public int getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(int settleStatus) {
            this.settleStatus = settleStatus;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Object getCustomerPrice() {
            return customerPrice;
        }

        public void setCustomerPrice(Object customerPrice) {
            this.customerPrice = customerPrice;
        }

        public int getCarrierPrice() {
            return carrierPrice;
        }

        public void setCarrierPrice(int carrierPrice) {
            this.carrierPrice = carrierPrice;
        }

        public String getGenTime() {
            return genTime;
        }

        public void setGenTime(String genTime) {
            this.genTime = genTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getCarrierUserId() {
            return carrierUserId;
        }

        public void setCarrierUserId(String carrierUserId) {
            this.carrierUserId = carrierUserId;
        }

        public String getCarrierUserName() {
            return carrierUserName;
        }

        public void setCarrierUserName(String carrierUserName) {
            this.carrierUserName = carrierUserName;
        }
    }
}
