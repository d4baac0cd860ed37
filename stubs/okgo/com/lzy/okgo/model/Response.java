/*
 * Replacement for OkGo's Response, written from this app's calls: the converted body on success,
 * the exception on error.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, exception);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    /** True when the call succeeded and the converted body was delivered. */
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public String toString() {
        return isSuccessful() ? "Response{body=" + body + "}" : "Response{exception=" + exception + "}";
    }
}
