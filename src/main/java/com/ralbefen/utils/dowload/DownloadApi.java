/*
 * Retrofit declaration that fetches any full URL as a raw response body.
 */
package com.ralbefen.utils.dowload;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载接口
 */
public interface DownloadApi {

    @Streaming
    @GET
    Observable<ResponseBody> downLoad(@Url String url);
}
