/*
 * Paged order query, sent as a form-type request to HttpConstant.APP_QUERY_ORDER_INFO.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 订单请求Request
 */
public class OrdersInfoRequest  extends OkGoRequest {

    public OrdersInfoRequest(Context  context ,int page, int rows) {
        super(context);
        mParams.put("page", page);
        // The argument named rows reaches the server under the key limit, so (2, 10) sends page=2
        // and limit=10.
        mParams.put("limit", rows);
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_QUERY_ORDER_INFO;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
