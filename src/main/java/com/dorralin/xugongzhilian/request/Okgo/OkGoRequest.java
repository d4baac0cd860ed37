/*
 * Base class for request descriptions. Subclasses supply the URL and the body style and fill the
 * shared mParams. OkGoUtils sends those params either as form fields or, through getJSONParams, as
 * a JSON object built from them.
 */
package com.dorralin.xugongzhilian.request.Okgo;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorralin.xugongzhilian.request.RequestType;

import org.json.JSONObject;

public abstract class OkGoRequest {
	protected HttpParams mParams = new HttpParams();
	protected Context mContext;
	/**
	 * Used by OkGoUtils.get and post as the OkGo tag. It stays 0 unless setRequestId is called.
	 */
	private int mRequestId = 0;

	public OkGoRequest(Context context) {
		mContext = context;
	}

	public abstract RequestType getRequestType();

	public abstract String getUrl();

	public HttpParams getParams() {
		return mParams;
	}

	public HttpParams getFormParams() {
		return getParams();
	}

	/**
	 * Only the URL-parameter map is converted, so any file parameters in mParams are not part of
	 * the JSON body.
	 */
	public JSONObject getJSONParams() {
		return new JSONObject(getParams().urlParamsMap);
	}

	public Context getContext() {
		return mContext;
	}

	public int getRequestId() {
		return mRequestId;
	}

	public void setRequestId(int aRequestId) {
		mRequestId = aRequestId;
	}
}
