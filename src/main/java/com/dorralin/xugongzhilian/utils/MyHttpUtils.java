/*
 * Thin wrappers that send a GET or POST with the given params and run it with the callback. Each
 * call is tagged with the context, so the requests can be found or cancelled through OkGo by that
 * context.
 */
package com.dorralin.xugongzhilian.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;

public class MyHttpUtils {

	public static void get(Context context, String url, HttpParams param,OkGoCallback<Object> callback){
		OkGo.<Object>get(url)
				.tag(context)
				.params(param)
				.execute(callback);
	}

	public static void post(Context context, String url, HttpParams param,OkGoCallback callback){
		OkGo.<Object>post(url)
				.tag(context)
				.params(param)
				.execute(callback);
	}

}
