/*
 * Form-type request to HttpConstant.UPDATE_DEAL_FLAG whose single parameter, recordId, is fixed in
 * the constructor. getUrl and getRequestType return constants.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 更新处理标识
 */
public class UpdateDealFlagRequest extends OkGoRequest {

    public UpdateDealFlagRequest(Context  context,String recordId) {
        super(context);
        mParams.put("recordId",recordId);
    }

	
	@Override
	public String getUrl() {
		return HttpConstant.UPDATE_DEAL_FLAG;
	}

	@Override
	public RequestType getRequestType() {
		return RequestType.Form;
	}

}
