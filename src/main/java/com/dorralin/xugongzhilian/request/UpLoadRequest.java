/*
 * Form-type request to HttpConstant.IMAGE_UPLOAD. The constructor adds no parameters of its own
 * and only passes the Context to the parent.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 图片上传
 */
public class UpLoadRequest  extends  OkGoRequest {

    public UpLoadRequest(Context mContext) {
        super(mContext);

    }

    @Override
    public String getUrl() {
        return HttpConstant.IMAGE_UPLOAD;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }

}
