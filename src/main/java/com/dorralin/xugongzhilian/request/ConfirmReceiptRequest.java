package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class ConfirmReceiptRequest extends OkGoRequest {

    /**
     * Takes the same three values a CarListBean carries (relPK, orderCode, orderId), as listed on
     * APP_SIGN_FOR_WAYBILL_CAR.
     */
    public ConfirmReceiptRequest(Context context, String relPk, String orderCode, String orderId) {
        super(context);
        mParams.put("relPk",relPk);
        mParams.put("orderCode", orderCode);
        mParams.put("orderId",orderId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_SIGN_FOR_WAYBILL_CAR;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
