/*
 * Builds the status-tracking query for one order, sending orderId to APP_GET_ORDER_STATUS_TRACKING
 * as Form.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class GetOrderStatusRequest extends OkGoRequest {

    public GetOrderStatusRequest(Context context, String orderId) {
        super(context);
        // orderId is stored as given, so a null or empty value is not caught here.
        mParams.put("orderId", orderId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_GET_ORDER_STATUS_TRACKING;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
