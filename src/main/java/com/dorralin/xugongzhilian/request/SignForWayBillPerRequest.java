/*
 * Form-type waybill sign-off request to HttpConstant.APP_SIGN_FOR_WAYBILL_PER. relPk, orderCode
 * and orderId are all put into the parameters in the constructor and sent under those same names.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 *运单-签收
 */
public class SignForWayBillPerRequest extends OkGoRequest {

    public SignForWayBillPerRequest(Context mContext, String relPk, String orderCode ,  String  orderId ) {
        super(mContext);
        mParams.put("relPk", relPk);
        mParams.put("orderCode", orderCode);
        mParams.put("orderId", orderId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_SIGN_FOR_WAYBILL_PER;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
