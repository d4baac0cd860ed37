package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 登录返回: row is the session id, rows the home entries switched on for the user, attributes
 * the user. Serializable because the login screens pass it to MainActivity in a Bundle.
 */
public class UserInfo implements Serializable {

    private boolean success;
    private String info;
    private String row;
    private List<String> rows;
    private AttributesBean attributes;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public String getRow() {
        return row;
    }

    public List<String> getRows() {
        return rows;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    /**
     * The logged-in user. userid, username, type and checkstatus come from the server; userName
     * and password are the login input, set by the client and saved with the bean by UserManage.
     */
    public static class AttributesBean implements Serializable {

        private String userid;
        private String username;
        /**
         * 用户类型: 4 个人货主, 5 企业货主, 6 个人车主, 7 企业车主 (BasicConstant).
         */
        private int type;
        /**
         * 审核状态: 2 = 已审核.
         */
        private int checkstatus;
        private String userName;
        private String password;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public int getType() {
            return type;
        }

        public int getCheckstatus() {
            return checkstatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
