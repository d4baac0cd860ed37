/*
 * Builds the bid-info query for one cargo, sent to APP_CARGO_BID_INFO as Form.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class CargoBidInfoRequest extends OkGoRequest {

    public CargoBidInfoRequest(Context context, String cgId) {
        super(context);
        // The key is lowercase "cgid", unlike the "cgId" used by GrabParticularsRequest and
        // BiddingDetailsRequest; it follows the parameter named on APP_CARGO_BID_INFO.
        mParams.put("cgid", cgId);
    }


    @Override
    public String getUrl() {
        return HttpConstant.APP_CARGO_BID_INFO;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
