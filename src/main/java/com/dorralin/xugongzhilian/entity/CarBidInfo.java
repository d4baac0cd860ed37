package com.dorralin.xugongzhilian.entity;

/**
 * 竞价信息 of one cargo: the lowest quote so far and the user's last quote.
 */
public class CarBidInfo {

    private boolean success;
    private String info;
    private RowBean row;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public RowBean getRow() {
        return row;
    }

    public static class RowBean {

        private Double minQuote;
        private Double userLastQuote;

        public Double getMinQuote() {
            return minQuote;
        }

        public Double getUserLastQuote() {
            return userLastQuote;
        }
    }
}
