/*
 * Form-type request to HttpConstant.QUERY_WAYBILL_SEND_CAR_INFO_BY_ORDERID.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class WaybillOperateRequest   extends OkGoRequest {

    public WaybillOperateRequest(Context mContext,String  orderId,String  relPk) {
        super(mContext);
        mParams.put("orderId",orderId);
        // orderId and relPk are both put into the parameters in the constructor, under the same
        // names as the arguments.
        mParams.put("relPk",relPk);
    }

    @Override
    public String getUrl() {
        return HttpConstant.QUERY_WAYBILL_SEND_CAR_INFO_BY_ORDERID;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }

}
