// Stand-in for okhttputils' com.zhy.http.okhttp.callback.Callback: turns the okhttp3 response into T; answers come on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class Callback<T> {
    /** Runs on okhttp's thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(com.squareup.okhttp.Request request, Exception e);

    public abstract void onResponse(T response);

    /** Download progress, 0 to 1. */
    public void inProgress(float progress) {
    }
}
