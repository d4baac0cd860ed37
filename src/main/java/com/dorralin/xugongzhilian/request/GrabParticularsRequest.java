/*
 * Builds the grab-order detail call for one cargo, sending cgId to APP_GRAB_ORDER as Form.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class GrabParticularsRequest extends OkGoRequest {

    public GrabParticularsRequest(Context context, String cgId) {
        super(context);
        // Uses the "cgId" casing, which differs from the "cgid" key of CargoBidInfoRequest.
        mParams.put("cgId",cgId);
    }
    @Override
    public String getUrl() {
        return HttpConstant.APP_GRAB_ORDER;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
