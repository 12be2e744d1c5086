/*
 * Streams a URL to a file with the shared OkHttp client from RetrofitUtils, and reports percent
 * progress, success or failure through OnDownloadListener. The request is enqueued, so download
 * returns at once, and every listener call runs on an OkHttp worker thread, not the main thread.
 * get lazily creates one instance and hands it out.
 */
package com.ralbefen.utils;

import com.ralbefen.framework.network.RetrofitUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载(用RetrofitUtils的OkHttp客户端): 回调都在下载线程上
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * 下载url到目录saveDir下的fileName(目录不存在时创建); 进度按百分比回调
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        RetrofitUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same failure path: the target is deleted and onDownloadFailed is called.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; the total > 0 check
                    // then suppresses progress calls, and only success or failure is reported.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Progress is reported after every chunk, so the same percent can
                                // repeat. With a total of 20000 and reads that fill the 8192-byte
                                // buffer, the values are 40, 81, then 100.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                } catch (IOException e) {
                    // The partly written file is removed, so a failed download leaves nothing at
                    // the target path.
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                // Reached only after both streams and the body are closed, so the file is complete
                // when it is handed over.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度(0~100)
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
