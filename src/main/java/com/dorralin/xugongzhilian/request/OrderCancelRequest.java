/*
 * Describes a form-type order cancellation call to HttpConstant.APP_CANCEL_WAYBILL, with the
 * orderId and roadSigns parameters both fixed at construction.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 订单取消请求
 */
public class OrderCancelRequest extends OkGoRequest {

    public OrderCancelRequest(Context mContext,String orderId,int roadSigns) {
        super(mContext);
        mParams.put("orderId",orderId);
        // roadSigns is put into the map as an int; no conversion to text happens here.
        mParams.put("roadSigns",roadSigns);
    }



    @Override
    public String getUrl() {
        return HttpConstant.APP_CANCEL_WAYBILL;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }


}
