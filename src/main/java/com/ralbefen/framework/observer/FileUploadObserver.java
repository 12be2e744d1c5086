/*
 * Splits upload results into success and failure callbacks, and turns the byte counts from
 * UploadFileRequestBody into whole percentages for onProgress, on whatever thread writes the body.
 */
package com.ralbefen.framework.observer;

import io.reactivex.observers.DisposableObserver;

/**
 * 上传文件的观察者: 既收服务器的返回, 也收UploadFileRequestBody写出的进度
 */
public abstract class FileUploadObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    //上传成功
    public abstract void onUpLoadSuccess(T t);

    //上传失败
    public abstract void onUpLoadFail(Throwable e);

    //上传进度(百分比)
    public abstract void onProgress(int progress);

    public void onProgressChange(long bytesWritten, long contentLength) {
        // An unknown or zero length reports nothing; otherwise 512 of 2048 bytes gives 25, and
        // integer division rounds down, so 100 appears only once every byte is written.
        if (contentLength > 0) {
            onProgress((int) (bytesWritten * 100 / contentLength));
        }
    }
}
