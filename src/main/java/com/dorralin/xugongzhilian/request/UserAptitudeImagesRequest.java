/*
 * Form-type request to HttpConstant.USER_APTITUDE_IMAGES. The constructor adds no parameters, so
 * only the URL and the Form type distinguish it.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 用户资质返回图片列表Request
 */
public class UserAptitudeImagesRequest  extends OkGoRequest {

    public UserAptitudeImagesRequest(Context  context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return HttpConstant.USER_APTITUDE_IMAGES;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }

}
