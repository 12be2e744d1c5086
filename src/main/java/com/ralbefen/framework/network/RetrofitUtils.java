/*
 * Builds Retrofit services that share one OkHttpClient, Gson conversion and the RxJava2 call
 * adapter. getInstance() creates and caches the instance for ConectURL.http1 on first use, while
 * getInstance(baseUrl) makes a new, uncached one on every call. The client's interceptor can send
 * every request to a host named by the app.server system property. getClient exposes the same
 * client for downloads.
 */
package com.ralbefen.framework.network;

import android.os.Handler;
import android.os.Looper;

import com.ralbefen.framework.base.ConectURL;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit封装: getInstance()连接ConectURL.http1, getInstance(baseUrl)连接指定地址, getServer()得到ApiService
 */
public class RetrofitUtils {

    /**
     * Holds only the default-address instance; instances made with an explicit base URL are not
     * kept.
     */
    private static RetrofitUtils mInstance;

    /**
     * 设置了系统属性app.server(如http://127.0.0.1:8090)时, 每个请求改发到该地址, 路径和参数不变
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Read on every request, so a change to the property applies to the next call
                    // without rebuilding the client.
                    String server = System.getProperty("app.server");
                    // An unset or unparsable value gives null, and the request goes out unchanged.
                    HttpUrl target = server == null ? null : HttpUrl.parse(server);
                    if (target != null) {
                        // Only scheme, host and port are swapped; path, query and headers are
                        // kept, so a request for /course?id=5 reaches the same path on the
                        // configured server.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    private final ApiService mApiService;

    private RetrofitUtils(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Call.enqueue的回调在主线程, 如同Retrofit在Android上的默认(在JVM上运行时也一样)
                .callbackExecutor(new Executor() {
                    private final Handler mainHandler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * synchronized so that two threads calling at once cannot each build an instance.
     */
    public static synchronized RetrofitUtils getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitUtils(ConectURL.http1);
        }
        return mInstance;
    }

    /**
     * Each call builds a new Retrofit and ApiService, but they all use the shared static client.
     */
    public static RetrofitUtils getInstance(String baseUrl) {
        return new RetrofitUtils(baseUrl);
    }

    //请求用的OkHttp客户端(下载也用它)
    public static OkHttpClient getClient() {
        return client;
    }

    public ApiService getServer() {
        return mApiService;
    }
}
