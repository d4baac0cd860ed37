/*
 * Sends a GPS track as a JSON-type request to HttpConstant.UPLOAD_TRACK. The constructor stores
 * only a reference to the GPSTrackInfo, and getJSONParams serializes it at call time, so the
 * track's contents at that point form the body.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.google.gson.Gson;
import com.dorralin.xugongzhilian.entity.GPSTrackInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传gps轨迹
 */
public class UploadTrackRequest  extends OkGoRequest {

    private GPSTrackInfo  trackInfo;

    public UploadTrackRequest(Context mContext, GPSTrackInfo trackerInfo) {
        super(mContext);
        this.trackInfo = trackerInfo;
    }

    @Override
    public String getUrl() {
        return HttpConstant.UPLOAD_TRACK;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Json;
    }

    @Override
    public JSONObject getJSONParams() {
        // Gson turns the track into JSON text, which is parsed back into a JSONObject. If
        // JSONException is thrown, it is dropped and null is returned.
        JSONObject jsonObj = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(trackInfo);
            jsonObj = new JSONObject(json);

        } catch (JSONException e) {
        }
        return jsonObj;
    }
}
