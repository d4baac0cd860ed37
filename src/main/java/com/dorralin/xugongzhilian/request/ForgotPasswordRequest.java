/*
 * Builds the password reset call to RESETPWD from a phone number, a code and the new password,
 * each put into mParams unchanged.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class ForgotPasswordRequest extends OkGoRequest {

    public ForgotPasswordRequest(Context context, String phone, String code, String pwd) {
        super(context);
        mParams.put("phone", phone);
        mParams.put("code", code);
        // pwd is stored as given; no hashing or length check happens here.
        mParams.put("pwd", pwd);
    }

    @Override
    public String getUrl() {
        return HttpConstant.RESETPWD;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
