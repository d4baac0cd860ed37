/*
 * Form-type request for an SMS code. One phone parameter is sent, while the target address depends
 * on the register flag.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 获取短信验证码
 */
public class VerificationCodeRequest   extends OkGoRequest {
    private Boolean  mIsRegister;

    public VerificationCodeRequest(Context  context ,String phone,Boolean isRegister) {
        super(context);
        mParams.put("phone",phone);
        mIsRegister = isRegister;
    }

    @Override
    public String getUrl() {
        // The address is picked on each call: true gives GETREGCODE and false gives GETCODE. A
        // null isRegister throws NullPointerException here when it is unboxed.
        return mIsRegister ? HttpConstant.GETREGCODE : HttpConstant.GETCODE;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
