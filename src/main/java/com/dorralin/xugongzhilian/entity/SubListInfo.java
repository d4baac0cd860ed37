/*
 * Read-only answer model for the user's subscribed routes. It holds a success flag and rows, and
 * each row pairs a from place and a to place, each split into province, city and county, plus the
 * subscription id.
 */
package com.dorralin.xugongzhilian.entity;

import java.util.List;

/**
 * 订阅线路列表.
 */
public class SubListInfo {

    private boolean success;
    /**
     * There is no info field in this class, so any message in the answer is not kept.
     */
    private List<RowsBean> rows;

    public boolean isSuccess() {
        return success;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One subscribed route; subID is what the delete request sends as scribeId.
     */
    public static class RowsBean {

        /**
         * The six place parts are separate strings, so showing a route means joining the three
         * from parts and the three to parts.
         */
        private String fromProv;
        private String fromCity;
        private String fromCounty;
        private String toProv;
        private String toCity;
        private String toCounty;
        private String subID;

        public String getFromProv() {
            return fromProv;
        }

        public String getFromCity() {
            return fromCity;
        }

        public String getFromCounty() {
            return fromCounty;
        }

        public String getToProv() {
            return toProv;
        }

        public String getToCity() {
            return toCity;
        }

        public String getToCounty() {
            return toCounty;
        }

        public String getSubID() {
            return subID;
        }
    }
}
