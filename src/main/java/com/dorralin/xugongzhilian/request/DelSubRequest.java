/*
 * Builds the delete-subscription call to DELSUB, carrying only the scribeId of the subscription to
 * remove.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class DelSubRequest extends OkGoRequest {

    public DelSubRequest(Context context, String scribeId) {
        super(context);
        // The key spelling "scribeId" matches the parameter listed on DELSUB.
        mParams.put("scribeId", scribeId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.DELSUB;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
