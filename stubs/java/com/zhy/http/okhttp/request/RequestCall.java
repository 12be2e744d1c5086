// Stand-in for okhttputils' com.zhy.http.okhttp.request.RequestCall: builds the okhttp3 request and runs it asynchronously.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final boolean post;
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public RequestCall(boolean post, String url, Map<String, String> params, Map<String, String> headers) {
        this.post = post;
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    /**
     * Unlike okhttputils, no onBefore or onAfter hook runs around the call: the callback only gets
     * parseNetworkResponse, then onResponse or onError.
     */
    public <T> void execute(final Callback<T> callback) {
        final Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliverError(callback, url, e);
            return;
        }
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, request.url().toString(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response);
                    OkHttpUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, request.url().toString(), e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        Request.Builder builder = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            builder.post(form.build());
        } else {
            HttpUrl.Builder withQuery = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                withQuery.addQueryParameter(e.getKey(), e.getValue());
            }
            httpUrl = withQuery.build();
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.addHeader(e.getKey(), e.getValue());
        }
        return builder.url(OkHttpUtils.route(httpUrl)).build();
    }

    // onError gets the old okhttp 2 Request type, made from the url the call went to (null when that url does not parse).
    private static void deliverError(final Callback<?> callback, String url, final Exception e) {
        com.squareup.okhttp.Request old = null;
        try {
            old = new com.squareup.okhttp.Request.Builder().url(url).build();
        } catch (RuntimeException ignored) {
        }
        final com.squareup.okhttp.Request failed = old;
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(failed, e);
            }
        });
    }
}
