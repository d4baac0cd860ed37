package com.dorralin.xugongzhilian.entity;

/**
 * 通用返回结果: only the status flag and the message, for answers whose other keys are not read.
 */
public class ResponseModel {

    private boolean success;
    private String info;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }
}
