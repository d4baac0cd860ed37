/*
 * Holds the parsed result of a car-source list request: status and message fields, a total, and a
 * list of car-source rows. The nested bean uses Gson @SerializedName annotations to map JSON keys
 * to Java field names. Both classes implement Serializable, so an instance together with its rows
 * can go through Java serialization.
 */
package com.dorralin.xugongzhilian.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarSourceInfo implements Serializable {

    /**
     * Gson fills Object-typed fields with its generic types: Double for numbers, String,
     * LinkedTreeMap for objects and ArrayList for arrays.
     */
    private Object disabled;
    private boolean success;
    private String info;
    private Object redirect;
    private Object returnId;
    private String row;
    /**
     * Set from the response, not derived from rows.size(); it defaults to 0 if the key is absent.
     */
    private int total;
    private Object attributes;
    /**
     * Null when the JSON has no rows key; code that reads the list must handle that.
     */
    private List<CarSourceItemBean> rows;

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

    public List<CarSourceItemBean> getRows() {
        return rows;
    }

    public void setRows(List<CarSourceItemBean> rows) {
        this.rows = rows;
    }

    public Object getReturnId() {
        return returnId;
    }

    public void setReturnId(Object returnId) {
        this.returnId = returnId;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Object getAttributes() {
        return attributes;
    }

    public void setAttributes(Object attributes) {
        this.attributes = attributes;
    }

    /**
     * Must be Serializable itself, or serializing an outer instance with a non-empty rows list
     * throws NotSerializableException.
     */
    public static class CarSourceItemBean implements Serializable {
        /**
         * Gson matches JSON keys case-sensitively, so the key must match "car_Source_ID" exactly.
         */
        @SerializedName(value = "car_Source_ID")
        public String carSourceId;

        @SerializedName(value = "car_type")
        public String carType;

        @SerializedName(value = "car_src_type")
        public int carSrcType;

        /**
         * A long, so a key missing from the JSON leaves it at 0.
         */
        @SerializedName(value = "car_pubdate")
        public long carPubDate;// 发布时间

        @SerializedName(value = "car_tprovince")
        public String carTProvince;

        @SerializedName(value = "car_tcity")
        public String carTCity;

        @SerializedName(value = "car_comment")
        public String carComment;//备注

        @SerializedName(value = "car_end_time")
        public long carEndTime;//结束时间

        @SerializedName(value = "car_fcity")
        public String carFCity;//来源市

        @SerializedName(value = "car_fprovince")
        public String carFProvince;//来源省

        @SerializedName(value = "car_fcounty")
        public String carFCounty;//来源县

        @SerializedName(value = "car_tcounty")
        public String carTCounty;//目的县

        /**
         * An int; an absent key leaves it at 0.
         */
        @SerializedName(value = "car_outdate")
        public int carOutDate;//过期时间

        @SerializedName(value = "car_plate")
        public String carPlate;//车牌

        @SerializedName(value = "contact_Phone")
        public String contactPhone;//联系电话

        @SerializedName(value = "info_src")
        public int infoSrc;//信息来源

        @SerializedName(value = "user_id")
        public String userId;//用户id

        @SerializedName(value = "car_user_name")
        public String carUserName;

        @SerializedName(value = "car_user_id")
        public String carUserId;

        @SerializedName(value = "car_time")
        public long carTime;
    }
}
