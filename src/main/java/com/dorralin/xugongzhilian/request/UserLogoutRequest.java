/*
 * Form-type request to HttpConstant.USER_LOGOUT. The constructor adds no parameters, so only the
 * URL and the Form type are set here.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 用户登出请求
 */
public class UserLogoutRequest  extends OkGoRequest {

	public UserLogoutRequest(Context mContext) {
		super(mContext);
	}
	
	@Override
	public String getUrl() {
		return HttpConstant.USER_LOGOUT;
	}

	@Override
	public RequestType getRequestType() {
		return RequestType.Form;
	}

}
