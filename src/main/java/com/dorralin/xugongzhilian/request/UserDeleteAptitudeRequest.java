/*
 * Form-type request to HttpConstant.USER_APTITUDE_DELETE naming one image to remove.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

/**
 * 删除图片
 */
public class UserDeleteAptitudeRequest  extends OkGoRequest {

    public UserDeleteAptitudeRequest(Context  context ,String imgId) {
        super(context);
        // The key is all lower case, imgid, even though the argument is named imgId.
        mParams.put("imgid", imgId);
    }

    @Override
    public String getUrl() {
        return HttpConstant.USER_APTITUDE_DELETE;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }

}
