package com.dorralin.xugongzhilian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的提醒: one page of prompt messages.
 */
public class MyReminderInfo implements Serializable {

    private boolean success;
    private List<MyReminderItemBean> rows;

    public boolean isSuccess() {
        return success;
    }

    public List<MyReminderItemBean> getRows() {
        return rows;
    }

    /**
     * One message, read through its public fields. Serializable because the list passes it to the
     * detail screen in a Bundle.
     */
    public static class MyReminderItemBean implements Serializable {
        public String recordId;
        /**
         * 0 未读, 1 已读.
         */
        public int dealFlag;
        public String msgTitle;
        public String msgContent;
        public String msgTime;
    }
}
