/*
 * Sends registration data as a JSON-type request to HttpConstant.REGISTER. Only a reference to the
 * RegisterReqMode is stored, and it is serialized when getJSONParams runs, so the object's state
 * at that moment decides the body.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.google.gson.Gson;
import com.dorralin.xugongzhilian.entity.RegisterReqMode;
import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户注册信息请求
 */
public class RegisterRequest  extends OkGoRequest {

    private RegisterReqMode registerReqMode;

    public RegisterRequest(Context mContext,  RegisterReqMode registerReqMode) {
        super(mContext);
        this.registerReqMode = registerReqMode;
    }

    @Override
    public JSONObject getJSONParams() {
        // The model goes through Gson to JSON text and then into a JSONObject. A JSONException
        // during parsing is dropped, and the method then returns null.
        JSONObject jsonObj = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(registerReqMode);
            jsonObj = new JSONObject(json);

        } catch (JSONException e) {
        }
        return jsonObj;
    }

    @Override
    public String getUrl() {
        return HttpConstant.REGISTER;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Json;
    }
}
