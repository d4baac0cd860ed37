/*
 * Form-type request to HttpConstant.APPDEPARTCARHANDS that carries one orderId parameter, set in
 * the constructor.
 */
package com.dorralin.xugongzhilian.request;

import android.app.Activity;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class OrderSendCarRequest  extends OkGoRequest {

    /**
     * The parameter type is Activity rather than Context, so this request can only be built where
     * an Activity is at hand.
     */
    public OrderSendCarRequest(Activity mContext,String orderId) {
        super(mContext);
        mParams.put("orderId",orderId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.APPDEPARTCARHANDS;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
