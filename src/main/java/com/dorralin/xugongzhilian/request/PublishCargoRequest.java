/*
 * Sends a cargo record as a JSON-type request to HttpConstant.APP_ADD_CARGO_INFO. The constructor
 * only keeps a reference to the AppCargoInfo, and getJSONParams converts it when called, so edits
 * made to that object before the call are what gets sent.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.google.gson.Gson;
import com.dorralin.xugongzhilian.entity.AppCargoInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布货源
 */
public class PublishCargoRequest extends OkGoRequest {
    private AppCargoInfo cargoInfo;

    public PublishCargoRequest(Context  context, AppCargoInfo   cargoInfo) {
        super( context);
        this.cargoInfo = cargoInfo;

    }

    @Override
    public JSONObject getJSONParams() {
        // Gson writes the object's fields as JSON text, which is then parsed into a JSONObject. If
        // that parse throws JSONException, the exception is dropped and null is returned.
        JSONObject jsonObj = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(cargoInfo);
            jsonObj = new JSONObject(json);

        } catch (JSONException e) {
        }
        return jsonObj;
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_ADD_CARGO_INFO;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Json;
    }

}
