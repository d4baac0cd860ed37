/*
 * Replacement for OkGo's Callback, written from this app's calls. onStart runs before the call,
 * convertResponse off the main thread, then onSuccess or onError, then onFinish, all but the
 * conversion on the main thread. onCacheSuccess and the progress methods are never called.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
