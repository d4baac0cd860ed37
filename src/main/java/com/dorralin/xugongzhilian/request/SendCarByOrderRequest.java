/*
 * Form-type request to HttpConstant.APP_SEND_CAR_BY_ORDER carrying orderId, carId and driverId,
 * all set in the constructor. The URL and request type are constants.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 运单-->>派车
 */
public class SendCarByOrderRequest extends OkGoRequest {


    public SendCarByOrderRequest(Context mContext, String orderId, String carId, String driverId) {
        super(mContext);
        mParams.put("orderId", orderId);
        mParams.put("carId", carId);
        mParams.put("driverId", driverId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_SEND_CAR_BY_ORDER;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }

}
