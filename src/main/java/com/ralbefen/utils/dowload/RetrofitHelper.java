/*
 * Lazily builds one Retrofit instance on the first getInstance call and hands out service proxies
 * created from it. Every proxy uses the ConectURL.http1 base URL, the client from RetrofitUtils
 * and RxJava2 call adapters.
 */
package com.ralbefen.utils.dowload;

import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.network.RetrofitUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 下载用的Retrofit(与RetrofitUtils共用OkHttp客户端)
 */
public class RetrofitHelper {

    private static RetrofitHelper mInstance;

    private final Retrofit retrofit;

    private RetrofitHelper() {
        // No converter factory is added, so service bodies and results are limited to the types
        // Retrofit handles built in, such as ResponseBody.
        retrofit = new Retrofit.Builder()
                .baseUrl(ConectURL.http1)
                .client(RetrofitUtils.getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitHelper getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitHelper();
        }
        return mInstance;
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }
}
