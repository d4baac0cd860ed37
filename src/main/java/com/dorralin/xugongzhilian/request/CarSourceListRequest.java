/*
 * Builds a paged car-source list call to CAR_SOURCE_LIST, with page, limit and the paramval text
 * put into mParams as given and sent as Form.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class CarSourceListRequest extends OkGoRequest {

    /**
     * page and limit are passed through unchecked, so zero or negative values reach the server as
     * they are.
     */
    public CarSourceListRequest(Context context, int page, int limit, String paramval) {
        super(context);
        mParams.put("page", page);
        mParams.put("limit", limit);
        mParams.put("paramval", paramval);
    }

    @Override
    public String getUrl() {
        return HttpConstant.CAR_SOURCE_LIST;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
