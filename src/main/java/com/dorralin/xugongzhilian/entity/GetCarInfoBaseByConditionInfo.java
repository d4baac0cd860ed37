/*
 * Holds a query response as plain JavaBeans: an envelope with a success flag, an info string, a
 * total count, several Object-typed slots and an empty attributes object, wrapped around a list of
 * row records. Each row is a flat set of string, double, int and Object fields describing one
 * vehicle entry. Nothing here fetches, parses or validates data: setters store what they are given
 * and getters return it. No call order is required, but rows and every other reference field stay
 * null until set, while primitive fields read as zero or false. The envelope matches
 * GrabSingleSupplyGoods field for field.
 */
package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java serialization derives one
 * from the class shape; adding, removing or retyping a field changes that value, and streams
 * written before the change then fail to deserialize.
 */
public class GetCarInfoBaseByConditionInfo implements Serializable {

    /**
     * This field and redirect, returnId, keys and row are typed as Object, so any value the
     * producer supplies is kept without conversion; a reader has to test it with instanceof before
     * casting or risk a ClassCastException.
     */
    private Object disabled;
    /**
     * A primitive, so an instance that was never given a value reads as false, the same as an
     * explicit failure.
     */
    private boolean success;
    private String info;
    private Object redirect;
    private Object returnId;
    private Object keys;
    private Object row;
    /**
     * Kept apart from rows: setRows does not change it and nothing checks it against rows.size(),
     * so a total of 50 alongside a 10-element list is stored exactly as given.
     */
    private int total;
    /**
     * Refers to a class with no fields, so it can only show whether an object was set at all.
     */
    private AttributesBean attributes;
    /**
     * Not initialized, so getRows returns null until setRows is called; iterate only after a null
     * check.
     */
    private List<RowsBean> rows;


    public Object getDisabled() {
        return disabled;
    }

    public void setDisabled(Object disabled) {
        this.disabled = disabled;
    }

    /**
     * Uses the JavaBeans is-prefix for a boolean, so introspection sees a property named success,
     * matching the field.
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
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this object's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's reference without copying; later changes the caller makes to that list
     * show up here, and null is accepted.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Must stay Serializable because serializing the outer object also writes the attributes
     * field; as a static nested class it holds no hidden link to an outer instance.
     */
    public static class AttributesBean implements Serializable {
    }

    /**
     * Serializable so that elements of rows can be written along with the envelope; the List
     * implementation passed to setRows must be serializable as well. It overrides neither equals
     * nor hashCode, so two rows with the same carId count as different objects in sets and maps.
     */
    public static class RowsBean implements Serializable {


        private String carId;

        private String carName;

        private String carPlate;

        private String trailerPlate;

        private String carColor;

        private String carType;

        private String carVinno;

        private String carEngineType;

        private String carDriver;

        private String carPhone;

        /**
         * Doubles and ints in this class default to zero, so a measurement that was never set
         * cannot be told apart from a real zero.
         */
        private double carWeight;

        private String carEngineNo;

        private double carVolume;

        private double carLength;

        private double carWidth;

        private double carHeight;

        private double carToucount;

        private double carBodyWidth;

        private double carBodyLen;

        private double carBodyHeight;

        private int carAxleNum;

        private String carFuelType;

        private int carEnginePower;

        private int carCarrierNum;

        private int carTyreNum;

        private String carTyreType;

        private int carFrontNum;

        private int carFuelStan;

        private int carFuelCheck;

        private int carFuelPerHun;

        private int carRelation;

        private String userId;

        private String userRealName;

        private String checkUserId;

        private String carProvince;

        private String carCity;

        private String carCounty;

        private String checkUserName;

        /**
         * Held as a raw int with no constants or range check; whatever code the source sends is
         * stored unchanged, and 0 is also what an unset row holds.
         */
        private int checkStatus;

        /**
         * A bare int like checkStatus and set independently of it; changing one leaves the other
         * as it was.
         */
        private int carStatus;

        private String uploadTime;

        /**
         * Object rather than String like uploadTime, so it keeps whatever type the source gave it;
         * check its type before treating it as text.
         */
        private Object checkTime;

        private String uploadUserId;

        private String uploadUserName;

        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored without complaint.
         */
        private int gpsFlag;

        /**
         * The underscore name is carried into the accessors getImg_ids and setImg_ids, so bean
         * introspection and name-based mapping both see img_ids; renaming only one of the three
         * breaks that match.
         */
        private String img_ids;

        /**
         * Every accessor in this class is a plain read or write of its field: setters do no
         * validation, so null strings and negative numbers are stored as given.
         */
        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCarPlate() {
            return carPlate;
        }

        public void setCarPlate(String carPlate) {
            this.carPlate = carPlate;
        }

        public String getTrailerPlate() {
            return trailerPlate;
        }

        public void setTrailerPlate(String trailerPlate) {
            this.trailerPlate = trailerPlate;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarVinno() {
            return carVinno;
        }

        public void setCarVinno(String carVinno) {
            this.carVinno = carVinno;
        }

        public String getCarEngineType() {
            return carEngineType;
        }

        public void setCarEngineType(String carEngineType) {
            this.carEngineType = carEngineType;
        }

        public String getCarDriver() {
            return carDriver;
        }

        public void setCarDriver(String carDriver) {
            this.carDriver = carDriver;
        }

        public String getCarPhone() {
            return carPhone;
        }

        public void setCarPhone(String carPhone) {
            this.carPhone = carPhone;
        }

        public double getCarWeight() {
            return carWeight;
        }

        public void setCarWeight(double carWeight) {
            this.carWeight = carWeight;
        }

        public String getCarEngineNo() {
            return carEngineNo;
        }

        public void setCarEngineNo(String carEngineNo) {
            this.carEngineNo = carEngineNo;
        }

        /**
         * Returns only the stored value; nothing derives it from carLength, carWidth and
         * carHeight, so a row set to 2, 1 and 1 with a volume of 5 still reports 5.
         */
        public double getCarVolume() {
            return carVolume;
        }

        public void setCarVolume(double carVolume) {
            this.carVolume = carVolume;
        }

        public double getCarLength() {
            return carLength;
        }

        public void setCarLength(double carLength) {
            this.carLength = carLength;
        }

        public double getCarWidth() {
            return carWidth;
        }

        public void setCarWidth(double carWidth) {
            this.carWidth = carWidth;
        }

        public double getCarHeight() {
            return carHeight;
        }

        public void setCarHeight(double carHeight) {
            this.carHeight = carHeight;
        }

        public double getCarToucount() {
            return carToucount;
        }

        public void setCarToucount(double carToucount) {
            this.carToucount = carToucount;
        }

        public double getCarBodyWidth() {
            return carBodyWidth;
        }

        public void setCarBodyWidth(double carBodyWidth) {
            this.carBodyWidth = carBodyWidth;
        }

        /**
         * Separate from carLength, and neither is computed from the other, so each must be set on
         * its own.
         */
        public double getCarBodyLen() {
            return carBodyLen;
        }

        public void setCarBodyLen(double carBodyLen) {
            this.carBodyLen = carBodyLen;
        }

        public double getCarBodyHeight() {
            return carBodyHeight;
        }

        public void setCarBodyHeight(double carBodyHeight) {
            this.carBodyHeight = carBodyHeight;
        }

        public int getCarAxleNum() {
            return carAxleNum;
        }

        public void setCarAxleNum(int carAxleNum) {
            this.carAxleNum = carAxleNum;
        }

        public String getCarFuelType() {
            return carFuelType;
        }

        public void setCarFuelType(String carFuelType) {
            this.carFuelType = carFuelType;
        }

        public int getCarEnginePower() {
            return carEnginePower;
        }

        public void setCarEnginePower(int carEnginePower) {
            this.carEnginePower = carEnginePower;
        }

        public int getCarCarrierNum() {
            return carCarrierNum;
        }

        public void setCarCarrierNum(int carCarrierNum) {
            this.carCarrierNum = carCarrierNum;
        }

        public int getCarTyreNum() {
            return carTyreNum;
        }

        public void setCarTyreNum(int carTyreNum) {
            this.carTyreNum = carTyreNum;
        }

        public String getCarTyreType() {
            return carTyreType;
        }

        public void setCarTyreType(String carTyreType) {
            this.carTyreType = carTyreType;
        }

        public int getCarFrontNum() {
            return carFrontNum;
        }

        public void setCarFrontNum(int carFrontNum) {
            this.carFrontNum = carFrontNum;
        }

        public int getCarFuelStan() {
            return carFuelStan;
        }

        public void setCarFuelStan(int carFuelStan) {
            this.carFuelStan = carFuelStan;
        }

        public int getCarFuelCheck() {
            return carFuelCheck;
        }

        public void setCarFuelCheck(int carFuelCheck) {
            this.carFuelCheck = carFuelCheck;
        }

        public int getCarFuelPerHun() {
            return carFuelPerHun;
        }

        public void setCarFuelPerHun(int carFuelPerHun) {
            this.carFuelPerHun = carFuelPerHun;
        }

        public int getCarRelation() {
            return carRelation;
        }

        public void setCarRelation(int carRelation) {
            this.carRelation = carRelation;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }

        public String getCarProvince() {
            return carProvince;
        }

        public void setCarProvince(String carProvince) {
            this.carProvince = carProvince;
        }

        public String getCarCity() {
            return carCity;
        }

        public void setCarCity(String carCity) {
            this.carCity = carCity;
        }

        public String getCarCounty() {
            return carCounty;
        }

        public void setCarCounty(String carCounty) {
            this.carCounty = carCounty;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public Object getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Object checkTime) {
            this.checkTime = checkTime;
        }

        public String getUploadUserId() {
            return uploadUserId;
        }

        public void setUploadUserId(String uploadUserId) {
            this.uploadUserId = uploadUserId;
        }

        public String getUploadUserName() {
            return uploadUserName;
        }

        public void setUploadUserName(String uploadUserName) {
            this.uploadUserName = uploadUserName;
        }

        public int getGpsFlag() {
            return gpsFlag;
        }

        public void setGpsFlag(int gpsFlag) {
            this.gpsFlag = gpsFlag;
        }

        public String getImg_ids() {
            return img_ids;
        }

        public void setImg_ids(String img_ids) {
            this.img_ids = img_ids;
        }
    }
}
