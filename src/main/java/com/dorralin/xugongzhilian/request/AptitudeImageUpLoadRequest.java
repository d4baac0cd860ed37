/*
 * Builds the aptitude image upload call, putting an int image type under "imgtype" and a File
 * under "file" in mParams, sent to USER_APTITUDE_UPLOAD as Form.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

import java.io.File;

public class AptitudeImageUpLoadRequest extends OkGoRequest {

    public AptitudeImageUpLoadRequest(Context context, int imageType, String filePath) {
        super(context);
        mParams.put("imgtype", imageType);
        // new File does not check that the path exists; a null filePath throws
        // NullPointerException here.
        mParams.put("file",new File(filePath));
    }

    @Override
    public String getUrl() {
        return HttpConstant.USER_APTITUDE_UPLOAD;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
