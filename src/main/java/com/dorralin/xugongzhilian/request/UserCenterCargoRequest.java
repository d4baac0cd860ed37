/*
 * Paged query of the user's cargo list, sent as a form-type request to
 * HttpConstant.APP_GET_CARGO_LIST, with page and limit set in the constructor.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 用户Center-货源
 */
public class UserCenterCargoRequest extends OkGoRequest {

	public UserCenterCargoRequest(Context context,int page,int limit) {
		super(context);
		mParams.put("page",page);
		mParams.put("limit",limit);
	}
	
	@Override
	public String getUrl() {
		return HttpConstant.APP_GET_CARGO_LIST;
	}

	@Override
	public RequestType getRequestType() {
		return RequestType.Form;
	}

}
