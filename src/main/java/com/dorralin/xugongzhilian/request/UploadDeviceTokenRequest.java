/*
 * Form-type request to HttpConstant.UPLOAD_DEVICE_TOKEN that registers a device token for push.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 上传deviceToken 用于推送
 */
public class UploadDeviceTokenRequest extends OkGoRequest {

	public UploadDeviceTokenRequest(Context context, String token) {
		super(context);
		mParams.put("device", token);
		// The token travels under the key device, while system is always the fixed string android.
		mParams.put("system", "android");
	}
	
	@Override
	public String getUrl() {
		return HttpConstant.UPLOAD_DEVICE_TOKEN;
	}

	@Override
	public RequestType getRequestType() {
		return RequestType.Form;
	}

}
