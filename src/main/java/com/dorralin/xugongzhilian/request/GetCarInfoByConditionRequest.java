/*
 * Builds a paged, filtered vehicle query to APP_GET_CARINFO_BASE_BY_CONDITION; all four arguments
 * are ints put into mParams under their own names.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class GetCarInfoByConditionRequest extends OkGoRequest {
    /**
     * checkStatus and carStatus are sent as raw numbers; which values the server accepts is not
     * defined in this class.
     */
    public GetCarInfoByConditionRequest(Context context, int page, int limit, int checkStatus, int carStatus) {
        super(context);
        mParams.put("page", page);
        mParams.put("limit", limit);
        mParams.put("checkStatus", checkStatus);
        mParams.put("carStatus", carStatus);
    }

    @Override
    public String getUrl() {
        return HttpConstant.APP_GET_CARINFO_BASE_BY_CONDITION;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
