/*
 * Builds a paged reminder list call to MY_REMINDER_LIST with page and limit, sent as Form.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class MyReminderListRequest extends OkGoRequest {

    public MyReminderListRequest(Context context, int page, int limit) {
        super(context);
        mParams.put("page",page);
        // HttpConstant.NUMBER_PER_PAGE holds 10, the default page size, for callers that need a
        // value for limit.
        mParams.put("limit",limit);
    }

    @Override
    public String getUrl() {
        return HttpConstant.MY_REMINDER_LIST;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
