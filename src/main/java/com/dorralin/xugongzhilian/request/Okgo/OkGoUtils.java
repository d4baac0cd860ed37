/*
 * Static entry points that turn an OkGoRequest into an OkGo call and run it asynchronously with
 * the given OkGoCallback. get and post tag the call with the request id. post chooses form fields
 * or a JSON body from getRequestType. The two upload helpers post without a tag.
 */
package com.dorralin.xugongzhilian.request.Okgo;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.dorralin.xugongzhilian.request.RequestType;

import java.io.File;

public class OkGoUtils<T> {
	/**
	 *
	 * @param request 请求类
	 * @param okGoCallback 请求回调
	 */
	public static void get(OkGoRequest request,OkGoCallback okGoCallback){
		OkGo.<Object>get(request.getUrl())
				.params(request.getParams())
				.tag(request.getRequestId())
				.execute(okGoCallback);
	}

	/**
	 *
	 * @param request 请求类
	 * @param okGoCallback 请求回调
	 */
	public static void post(OkGoRequest request,OkGoCallback okGoCallback){
		PostRequest<Object> requestPost = OkGo.<Object>post(request.getUrl())
				.tag(request.getRequestId());
		// Any request type other than Form is sent as a JSON body built from the URL parameters.
		if(request.getRequestType() == RequestType.Form){
			requestPost.params(request.getFormParams());
		}else{
			requestPost.upJson(request.getJSONParams());
		}

		requestPost.execute(okGoCallback);
	}

	/**
	 * 图片上传
	 * @param request 请求类
	 * @param okGoCallback 请求回调
	 */
	public static void postFileImg(OkGoRequest request,String imgIds,OkGoCallback okGoCallback){
		PostRequest<Object> requestPost = OkGo.<Object>post(request.getUrl());
		requestPost.params(request.getParams());
		// imgIds is sent as one more form field next to the request's own params.
		requestPost.params("imgIds",imgIds);
		requestPost.execute(okGoCallback);
	}

	/**
	 * 上传文件
	 *
	 */
	public static void uploadFiles(OkGoRequest request,File file,OkGoCallback okGoCallback){
		PostRequest<Object> requestPost = OkGo.<Object>post(request.getUrl());
		// Only the file is sent, under the field name "File". The request's own params are not
		// added to this call.
		requestPost.params("File",file);
		requestPost.execute(okGoCallback);
	}
}
