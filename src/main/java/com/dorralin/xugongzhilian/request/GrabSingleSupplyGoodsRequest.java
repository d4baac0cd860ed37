/*
 * Builds a paged cargo list call to APP_BIDDER_CARGO_LIST, putting page, limit and tradeMode into
 * mParams as ints.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class GrabSingleSupplyGoodsRequest extends OkGoRequest {

    public GrabSingleSupplyGoodsRequest(Context context, int page, int limit, int tradeMode) {
        super(context);
        mParams.put("page",page);
        mParams.put("limit", limit);
        // tradeMode is passed through as a raw int; its accepted values are not defined in this
        // class.
        mParams.put("tradeMode", tradeMode);
    }
    @Override
    public String getUrl() {
        return HttpConstant.APP_BIDDER_CARGO_LIST;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
