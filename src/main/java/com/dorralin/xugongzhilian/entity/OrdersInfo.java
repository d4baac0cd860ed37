package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表: one page of the user's orders.
 */
public class OrdersInfo implements Serializable {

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

    /**
     * One order. Serializable because the order screens pass it on in a Bundle under "rowsBean".
     */
    public static class RowsBean implements Serializable {

        private String orderId;
        private String fromAddress;
        private String toAddress;
        private String cgName;
        private double cgWeight;
        /**
         * "yyyy-MM-dd HH:mm:ss"
         */
        private String orderDate;
        private String consignee;
        private int settleStatus;
        /**
         * 订单状态: 1-12 when orderFlag is 0, 101-110 when orderFlag is 1.
         */
        private int orderStatus;
        private int orderFlag;
        /**
         * 1: the order takes cars and drivers, 2: drivers only.
         */
        private int roadSigns;

        public String getOrderId() {
            return orderId;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public String getToAddress() {
            return toAddress;
        }

        public String getCgName() {
            return cgName;
        }

        public double getCgWeight() {
            return cgWeight;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getConsignee() {
            return consignee;
        }

        public int getSettleStatus() {
            return settleStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderFlag() {
            return orderFlag;
        }

        public int getRoadSigns() {
            return roadSigns;
        }
    }
}
