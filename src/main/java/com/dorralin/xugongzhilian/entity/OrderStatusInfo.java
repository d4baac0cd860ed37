/*
 * Read-only answer model for order status tracking: a success flag, a message, and one row per
 * status change giving its time, its user and its new status text.
 */
package com.dorralin.xugongzhilian.entity;

import java.util.List;

/**
 * 订单状态跟踪: one row per status change.
 */
public class OrderStatusInfo {

    private boolean success;
    private String info;
    private List<RowsBean> rows;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * updateTime stays a plain string and is not parsed into a date here.
         */
        private String updateTime;
        private String userName;
        private String newStatusCom;

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getNewStatusCom() {
            return newStatusCom;
        }
    }
}
