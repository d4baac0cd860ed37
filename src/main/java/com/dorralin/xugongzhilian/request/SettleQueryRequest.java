/*
 * Form-type settlement query to HttpConstant.QUERY_SETTLE_INFO. Paging, a date range and a
 * settleType are all set in the constructor.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class SettleQueryRequest extends OkGoRequest {

	public SettleQueryRequest(Context context,int page, int limit, String  genDateBegin,  String  genDateEnd,  int settleType) {
		super(context);
        mParams.put("page", page);
        mParams.put("limit", limit);
        // The date bounds are passed through as strings exactly as given, and no format or order
        // check happens here.
        mParams.put("genDateBegin", genDateBegin);
        mParams.put("genDateEnd", genDateEnd);
        mParams.put("settleType", settleType);
	}

	@Override
	public String getUrl() {
		return HttpConstant.QUERY_SETTLE_INFO;
	}

	@Override
	public RequestType getRequestType() {
		return RequestType.Form;
	}

}
