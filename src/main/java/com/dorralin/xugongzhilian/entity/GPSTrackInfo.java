package com.dorralin.xugongzhilian.entity;

/**
 * 轨迹上传请求体: UploadTrackRequest sends it as JSON through Gson, so the field names are the
 * keys. x is the longitude, y the latitude, both as text.
 */
public class GPSTrackInfo {

    private String userId;
    private String x;
    private String y;
    private double speed;
    private double direct;
    private String accState;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setDirect(double direct) {
        this.direct = direct;
    }

    public void setAccState(String accState) {
        this.accState = accState;
    }
}
