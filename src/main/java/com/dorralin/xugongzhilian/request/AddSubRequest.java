/*
 * Builds the add-subscription call: six location strings go into the inherited mParams under the
 * keys listed on HttpConstant.ADDSUB, and getUrl and getRequestType select that endpoint and Form.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class AddSubRequest extends OkGoRequest {

    /**
     * Each argument is stored as given, with no null or empty check.
     */
    public AddSubRequest(Context context, String fProv, String fCity, String fCounty, String tProv, String tCity, String tCounty) {
        super(context);
        mParams.put("fProv", fProv);
        mParams.put("fCity", fCity);
        mParams.put("fCounty", fCounty);
        mParams.put("tProv", tProv);
        mParams.put("tCity", tCity);
        mParams.put("tCounty", tCounty);
    }
    @Override
    public String getUrl() {
        return HttpConstant.ADDSUB;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
