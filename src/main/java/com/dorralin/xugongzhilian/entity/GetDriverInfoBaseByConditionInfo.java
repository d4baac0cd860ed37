/*
 * Read-only answer model for the drivers that can be assigned: a success flag, a message, and one
 * row per driver holding its id, name and phone.
 */
package com.dorralin.xugongzhilian.entity;

import java.util.List;

/**
 * 可派司机列表.
 */
public class GetDriverInfoBaseByConditionInfo {

    private boolean success;
    private String info;
    /**
     * Unset fields read back through the getters as null, so a missing list needs a check before
     * use.
     */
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

        private String driver_id;
        private String driver_name;
        private String driver_phone;

        public String getDriver_id() {
            return driver_id;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }
    }
}
