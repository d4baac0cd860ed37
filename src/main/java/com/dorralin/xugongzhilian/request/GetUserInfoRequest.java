/*
 * Builds the user-info call to UINFO; the constructor adds nothing to mParams, so the request
 * carries no parameters of its own.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class GetUserInfoRequest extends OkGoRequest {

    public GetUserInfoRequest(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return HttpConstant.UINFO;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
