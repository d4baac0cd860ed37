/*
 * Builds a form-type request to HttpConstant.MY_REMINDER_UPDATE. Its only parameter, recordId, is
 * set once in the constructor. getUrl and getRequestType return fixed values and read no state.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class MyReminderUpdateRequest  extends OkGoRequest {



    public MyReminderUpdateRequest(Context mContext,String recordId) {
        super(mContext);
        mParams.put("recordId",recordId);

    }
    @Override
    public String getUrl() {
        return HttpConstant.MY_REMINDER_UPDATE;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }

}
