/*
 * Form-type request to HttpConstant.SEND_PERSONS carrying an order id and a driver id, both set
 * once in the constructor.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 运单-->>派副驾
 */
public class SendPersonsByOrderRequest extends OkGoRequest {

    public SendPersonsByOrderRequest(Context mContext, String orderID, String  driverId) {
        super(mContext);
        // The argument is spelled orderID, but it is sent under the key orderId.
        mParams.put("orderId", orderID);
        mParams.put("driverId", driverId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.SEND_PERSONS;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }

}
