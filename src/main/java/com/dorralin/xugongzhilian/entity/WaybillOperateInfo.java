/*
 * Holds the result of a waybill operation as plain serializable beans: a status part (success
 * flag, info text and several untyped Object fields) and a RowBean that carries a list of
 * CarListBean entries and a list of DriverListBean entries. Every class here only stores values
 * through its getters and setters, with no checks, conversions or copies, so nulls and defaults
 * pass through unchanged. The outer class and every nested class implement Serializable, so one
 * instance and its nested lists can be written by Java serialization as long as the values held in
 * the Object and list fields are serializable too.
 */
package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

public class WaybillOperateInfo implements Serializable {

    /**
     * This field and redirect, returnId, keys and total are typed as Object, so each holds
     * whatever value was assigned; readers must check the runtime type before casting, and
     * serializing the whole object fails if such a value is not Serializable.
     */
    private Object disabled;
    /**
     * Primitive, so an instance whose setter was never called reports false from isSuccess rather
     * than null.
     */
    private boolean success;
    private String info;
    private Object redirect;
    private Object returnId;
    private Object keys;
    /**
     * Null until setRow is called, so code reading getRow().getCarList() must check both the row
     * and the list for null.
     */
    private RowBean row;
    private Object total;
    /**
     * AttributesBean declares no fields, so this only records whether an attributes object is
     * present.
     */
    private AttributesBean attributes;
    /**
     * Wildcard element type: entries can be read only as Object, and setRows accepts a list of any
     * element type.
     */
    private List<?> rows;

    public Object getDisabled() {
        return disabled;
    }

    public void setDisabled(Object disabled) {
        this.disabled = disabled;
    }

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

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object; the same
     * holds for the list getters of RowBean.
     */
    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Has no fields, so it serializes with no state of its own.
     */
    public static class AttributesBean implements Serializable {
    }

    /**
     * Holds the car entries and driver entries as two separate lists; both bean types carry an
     * orderId and a driverId field, the only values they share by name.
     */
    public static class RowBean implements Serializable  {
        private List<CarListBean> carList;
        private List<DriverListBean> driverList;

        public List<CarListBean> getCarList() {
            return carList;
        }

        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        public List<DriverListBean> getDriverList() {
            return driverList;
        }

        public void setDriverList(List<DriverListBean> driverList) {
            this.driverList = driverList;
        }

        /**
         * All six fields are Strings, including addTime, which is kept as raw text with no date
         * parsing. Its key accessor is getRelPk, while CarListBean uses getRelPK, so code that
         * maps by accessor name must match each casing.
         */
        public static class DriverListBean implements Serializable {

            private String relPk;
            private String orderId;
            private String driverId;
            private String driverName;
            private String phone;
            private String addTime;

            public String getRelPk() {
                return relPk;
            }

            public void setRelPk(String relPk) {
                this.relPk = relPk;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }

        /**
         * Mixes Strings, ints, doubles and two Object fields; the int and double fields read 0 or
         * 0.0 when never set, which cannot be told apart from a real zero.
         */
        public static class CarListBean implements Serializable {

            private String relPK;
            private String orderId;
            private int seqNum;
            /**
             * carId and driverId are typed Object here while DriverListBean.driverId is a String,
             * so an equals check against a String only matches when the stored value is itself a
             * String.
             */
            private Object carId;
            private String carPlate;
            private String carTel;
            private int carDeliveNum;
            private int carPayNum;
            private String pickCode;
            private String orderCode;
            /**
             * Coordinates are held as text; code that needs numbers must parse them and handle
             * null or non-numeric strings itself.
             */
            private String coordX;
            private String coordY;
            private int carStatus;
            private Object driverId;
            private String driver;
            private String telephoneNumber;
            private String supercargo;
            private int cgDamage;
            /**
             * Date and time values here (assignDATE, upTime) are plain Strings with no parsing or
             * format check.
             */
            private String assignDATE;
            /**
             * A single String, not a list; its accessors keep the underscore as getImg_ids and
             * setImg_ids.
             */
            private String img_ids;
            private int x;
            private int y;
            private String accState;
            private String upTime;
            /**
             * carLength and carToucount are doubles, so an unset value reads 0.0.
             */
            private double carLength;
            private double carToucount;
            private String carType;

            /**
             * The accessor name keeps the capital K of the field relPK.
             */
            public String getRelPK() {
                return relPK;
            }

            public void setRelPK(String relPK) {
                this.relPK = relPK;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getSeqNum() {
                return seqNum;
            }

            public void setSeqNum(int seqNum) {
                this.seqNum = seqNum;
            }

            public Object getCarId() {
                return carId;
            }

            public void setCarId(Object carId) {
                this.carId = carId;
            }

            public String getCarPlate() {
                return carPlate;
            }

            public void setCarPlate(String carPlate) {
                this.carPlate = carPlate;
            }

            public String getCarTel() {
                return carTel;
            }

            public void setCarTel(String carTel) {
                this.carTel = carTel;
            }

            public int getCarDeliveNum() {
                return carDeliveNum;
            }

            public void setCarDeliveNum(int carDeliveNum) {
                this.carDeliveNum = carDeliveNum;
            }

            public int getCarPayNum() {
                return carPayNum;
            }

            public void setCarPayNum(int carPayNum) {
                this.carPayNum = carPayNum;
            }

            public String getPickCode() {
                return pickCode;
            }

            public void setPickCode(String pickCode) {
                this.pickCode = pickCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getCoordX() {
                return coordX;
            }

            public void setCoordX(String coordX) {
                this.coordX = coordX;
            }

            public String getCoordY() {
                return coordY;
            }

            public void setCoordY(String coordY) {
                this.coordY = coordY;
            }

            public int getCarStatus() {
                return carStatus;
            }

            public void setCarStatus(int carStatus) {
                this.carStatus = carStatus;
            }

            public Object getDriverId() {
                return driverId;
            }

            public void setDriverId(Object driverId) {
                this.driverId = driverId;
            }

            public String getDriver() {
                return driver;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public String getTelephoneNumber() {
                return telephoneNumber;
            }

            public void setTelephoneNumber(String telephoneNumber) {
                this.telephoneNumber = telephoneNumber;
            }

            public String getSupercargo() {
                return supercargo;
            }

            public void setSupercargo(String supercargo) {
                this.supercargo = supercargo;
            }

            public int getCgDamage() {
                return cgDamage;
            }

            public void setCgDamage(int cgDamage) {
                this.cgDamage = cgDamage;
            }

            public String getAssignDATE() {
                return assignDATE;
            }

            public void setAssignDATE(String assignDATE) {
                this.assignDATE = assignDATE;
            }

            public String getImg_ids() {
                return img_ids;
            }

            public void setImg_ids(String img_ids) {
                this.img_ids = img_ids;
            }

            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }

            public String getAccState() {
                return accState;
            }

            public void setAccState(String accState) {
                this.accState = accState;
            }

            public String getUpTime() {
                return upTime;
            }

            public void setUpTime(String upTime) {
                this.upTime = upTime;
            }

            public double getCarLength() {
                return carLength;
            }

            public void setCarLength(double carLength) {
                this.carLength = carLength;
            }

            public double getCarToucount() {
                return carToucount;
            }

            public void setCarToucount(double carToucount) {
                this.carToucount = carToucount;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }
        }
    }
}
