/*
 * Read-only model of the basic user info answer. Each row carries account name, registration time,
 * type text, real name, phone and an address split into province, city, county and street. Nothing
 * in this class sets a field, so each stays null until the answer is parsed into it.
 */
package com.dorralin.xugongzhilian.entity;

import java.util.List;

/**
 * 用户基本信息: the first row is the logged-in user.
 */
public class BasicUserInfo {

    /**
     * Nothing here guards against a missing or empty list, so reading the first row needs a null
     * and size check first.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String userName;
        private String userRegTime;
        private String typeStr;
        private String userRealName;
        private String userTel;
        private String userProv;
        private String userCity;
        private String userCounty;
        /**
         * The address is held as four separate parts, and joining them for display is left to the
         * caller.
         */
        private String userAddr;

        public String getUserName() {
            return userName;
        }

        public String getUserRegTime() {
            return userRegTime;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getUserTel() {
            return userTel;
        }

        public String getUserProv() {
            return userProv;
        }

        public String getUserCity() {
            return userCity;
        }

        public String getUserCounty() {
            return userCounty;
        }

        public String getUserAddr() {
            return userAddr;
        }
    }
}
