/*
 * Form-type login request to HttpConstant.APPLOGIN.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 登录
 */
public class UserLoginRequest  extends OkGoRequest {

	public UserLoginRequest(Context mContext,String userName,String password) {
		super(mContext);
		mParams.put("username",userName);
		// Both credentials are put into the parameters exactly as passed, under the keys username
		// and password.
		mParams.put("password",password);
	}
	
	@Override
	public String getUrl() {
		return HttpConstant.APPLOGIN;
	}

	@Override
	public RequestType getRequestType() {
		return RequestType.Form;
	}

}
