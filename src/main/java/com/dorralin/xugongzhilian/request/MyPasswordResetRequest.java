package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class MyPasswordResetRequest extends OkGoRequest {
    /**
     * oldpass and newpass match MY_PASSWORD_RESET. ForgotPasswordRequest differs: it sends a code
     * and phone instead of the old password.
     */
    public MyPasswordResetRequest(Context context, String oldpass, String newpass) {
        super(context);
        mParams.put("oldpass",oldpass);
        mParams.put("newpass",newpass);
    }

    @Override
    public String getUrl() {
        return HttpConstant.MY_PASSWORD_RESET;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
