/*
 * Paged message query, sent as a form-type request to HttpConstant.SUBLIST.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 消息请求Request
 */
public class SubscriptionRequest  extends OkGoRequest {

    public SubscriptionRequest(Context  context ,int page, int rows) {
        super(context);
        mParams.put("page", page);
        // The rows argument is sent under the key limit, so (1, 20) sends page=1 and limit=20.
        mParams.put("limit", rows);
    }

    @Override
    public String getUrl() {
        return HttpConstant.SUBLIST;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
