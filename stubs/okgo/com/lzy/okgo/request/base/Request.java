/*
 * Replacement for OkGo's Request, written from this app's calls: a URL, a tag and parameters,
 * executed with okhttp3's enqueue. Callbacks are handed to the main looper; the conversion runs on
 * okhttp3's thread. A call that fails with an IOException is retried up to OkGo's retry count.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public String getBaseUrl() {
        return url;
    }

    /** Builds the okhttp3 request for this URL and these parameters. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    request = generateRequest();
                } catch (final Exception e) {
                    deliverError(mainHandler, null, callback, e);
                    return;
                }
                enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), 0, mainHandler, callback);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            mainHandler.post(start);
        }
    }

    private void enqueue(Call call, final int tried, final Handler mainHandler, final Callback<T> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (tried < OkGo.getInstance().getRetryCount()) {
                    enqueue(call.clone(), tried + 1, mainHandler, callback);
                    return;
                }
                deliverError(mainHandler, call, callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Every status outside 200 to 299 goes to onError here as an IOException. OkGo
                    // sends only 404 and codes of 500 or more to onError, and passes the others,
                    // such as 401, on to convertResponse.
                    if (!response.isSuccessful()) {
                        deliverError(mainHandler, call, callback,
                                new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    final T body = callback.convertResponse(response);
                    final Call theCall = call;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (theCall.isCanceled()) {
                                return;
                            }
                            callback.onSuccess(Response.success(body));
                            callback.onFinish();
                        }
                    });
                } catch (Throwable t) {
                    deliverError(mainHandler, call, callback, t);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(Handler mainHandler, final Call call, final Callback<T> callback, final Throwable t) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (call != null && call.isCanceled()) {
                    return;
                }
                callback.onError(Response.<T>error(t));
                callback.onFinish();
            }
        });
    }
}
