/*
 * Builds the bid call to APP_BIDDING_CARGO, putting the cargo id under "cgId" and the quote as a
 * primitive double under "userQuote".
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class BiddingDetailsRequest extends OkGoRequest {

    public BiddingDetailsRequest(Context context, String cgId, Double userQuote) {
        super(context);
        mParams.put("cgId", cgId);
        // Unboxing means a null userQuote throws NullPointerException when the request is
        // constructed.
        mParams.put("userQuote", userQuote.doubleValue());
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_BIDDING_CARGO;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
