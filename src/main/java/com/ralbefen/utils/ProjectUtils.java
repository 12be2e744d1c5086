/*
 * Downloads a file in blocking mode into the app's files/Download directory with the shared OkHttp
 * client, and updates a ProgressDialog in kilobytes as bytes arrive. execute runs on the calling
 * thread, so the caller must not be on the main thread. Errors, including a non-success HTTP
 * status, surface as IOException.
 */
package com.ralbefen.utils;

import android.app.ProgressDialog;

import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.network.RetrofitUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 安装包下载
 */
public class ProjectUtils {

    /**
     * 在当前线程下载url到files/Download下(文件名取url最后一段), 同时更新进度条(单位KB); 失败时抛出异常
     */
    public static File getFileFromServer(String url, ProgressDialog pd) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response and its body even when an exception escapes.
        try (Response response = RetrofitUtils.getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // The maximum is in KB. An unknown length of -1 gives -1 / 1024 = 0.
            pd.setMax((int) (body.contentLength() / 1024));
            File dir = new File(JsxlApplication.getContext().getFilesDir(), "Download");
            dir.mkdirs();
            // The file name is the text after the last slash, with any query removed:
            // ".../app.apk?v=2" becomes "app.apk". An empty result falls back to update.apk.
            String name = url.substring(url.lastIndexOf('/') + 1);
            int query = name.indexOf('?');
            name = query >= 0 ? name.substring(0, query) : name;
            File file = new File(dir, name.isEmpty() ? "update.apk" : name);
            long sum = 0;
            byte[] buf = new byte[8192];
            int len;
            try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    pd.setProgress((int) (sum / 1024));
                }
            }
            return file;
        }
    }
}
