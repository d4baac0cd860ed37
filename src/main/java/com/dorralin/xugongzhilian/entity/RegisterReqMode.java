/*
 * Write-only registration body. Callers fill it through the setters, and nothing in this class
 * reads a value back.
 */
package com.dorralin.xugongzhilian.entity;

/**
 * 注册请求体: RegisterRequest sends it as JSON through Gson, so the field names are the keys.
 */
public class RegisterReqMode {

    private String province;
    private String city;
    private String county;
    private String mobile;
    private String password;
    private String userName;
    /**
     * userType is a primitive int, so when it is never set it is sent as 0. An unset String field
     * stays null, and Gson leaves null fields out by default.
     */
    private int userType;
    private String regCode;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }
}
