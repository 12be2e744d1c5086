/*
 * Callbacks that FileDownloader calls on the main thread with progress, the finished file, or an
 * error.
 */
package com.ralbefen.utils.dowload;

import java.io.File;

/**
 * 下载回调(主线程): 进度, 完成, 出错
 */
public interface DownloadProgressHandler {

    void onProgress(DownloadInfo info);

    void onCompleted(File file);

    void onError(Throwable e);
}
