/*
 * Adapts OkGo's callback interface so that each request shows a non-cancelable loading dialog from
 * onStart until onFinish. It parses the raw body into a bean of the class given at construction
 * and passes the parsed value to the one abstract onSucces hook. onFinish dismisses the dialog
 * that onStart showed, so a subclass that overrides onStart without calling super has no dialog to
 * close. Failed responses reuse a single toast.
 */
package com.dorralin.xugongzhilian.request.Okgo;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.utils.JsonUtil;
import com.dorralin.xugongzhilian.view.LoadingView;

public abstract class OkGoCallback<T> implements Callback<T> {
	private static final String TAG="OkGoCallback";
	/**
	 * The class used by convertResponse to choose the bean type. It must match T, because the
	 * result is cast to T unchecked.
	 */
	private Class mClass;
	protected Context mContext;
	/**
	 * One Toast is kept and only its text is replaced, so repeated messages update the same toast
	 * instead of stacking new ones.
	 */
	private Toast mToast;
	private LoadingView mLoadingProgress;
	public OkGoCallback(Class<T> clazz,Context context){
		mClass=clazz;
		mContext=context;
	}

	/**
	 * 显示Toast
	 *
	 * @param text
	 */
	public void showToast(String text) {
		if (mToast == null) {
			mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
	/**
	 * 加载用的dialog
	 */
	public void showLoadingDialog() {
		if (mLoadingProgress == null) {
			// The dialog is created on the first request and reused for later ones. It is
			// non-cancelable, so the user cannot close it before onFinish does.
			mLoadingProgress = new LoadingView(mContext, R.style.new_circle_progress);
			mLoadingProgress.setCancelable(false);
		}
		mLoadingProgress.show();
	}
	//关闭dialog
	public void closeLoadingDialog() {
		// The isShowing check lets onFinish run even when no dialog was shown, for example when a
		// subclass overrides onStart.
		if (mLoadingProgress != null && mLoadingProgress.isShowing()) {
			mLoadingProgress.dismiss();
		}
	}

	/**
	 * Runs only when onSuccess sees a non-null response that reports success. It receives the
	 * value produced by convertResponse.
	 */
	public abstract void onSucces(T data);

	@Override
	public void onStart(Request<T, ? extends Request> request) {
		Log.e("OKGoCallback",request.getBaseUrl());
		//显示dialog
		showLoadingDialog();
	}

	@Override
	public void onSuccess(Response<T> response) {
		Log.e(TAG, "" + response.body());
		if (response != null && response.isSuccessful()) {
			onSucces(response.body());
		}
	}

	@Override
	public void onCacheSuccess(Response<T> response) {
	}

	@Override
	public void onError(Response<T> response) {
		System.out.print(response.toString());
		Log.e(TAG,""+response.isSuccessful());
		// onError calls whose response still reports success are only logged, with no toast.
		if(!response.isSuccessful()){
			showToast("网络连接失败!");
		}
	}

	@Override
	public void onFinish() {
		//关闭dialog
		closeLoadingDialog();
	}

	@Override
	public void uploadProgress(Progress progress) {
	}

	@Override
	public void downloadProgress(Progress progress) {
	}

	@Override
	public T convertResponse(okhttp3.Response response) throws Throwable {

		// Reads the whole body as a string, which OkHttp allows only once, and parses it with
		// JsonUtil into mClass.
		return (T) JsonUtil.parseJsonToBean(response.body().string(),mClass);
	}
}
