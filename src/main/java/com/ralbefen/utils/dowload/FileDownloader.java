/*
 * Subscribes to a Retrofit body Observable on the IO scheduler, copies the body into dir/fileName,
 * and delivers progress and the finished file to a DownloadProgressHandler on the main thread.
 * Only one download runs at a time, because the static disposable is replaced on every start and
 * any earlier download is cancelled. Progress objects and the final File travel through the same
 * stream and are told apart by type.
 */
package com.ralbefen.utils.dowload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 把下载的内容写到dir/fileName, 进度和结果在主线程交给DownloadProgressHandler
 */
public class FileDownloader {

    private static Disposable disposable;

    public static void downloadFile(Observable<ResponseBody> call, final String dir, final String fileName,
                                    final DownloadProgressHandler handler) {
        // Starting a new download disposes the previous subscription first, so at most one is
        // active.
        cancelDownload();
        disposable = call.subscribeOn(Schedulers.io())
                .flatMap(body -> Observable.<Object>create(emitter -> {
                    File folder = new File(dir);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    File file = new File(folder, fileName);
                    long total = body.contentLength();
                    long current = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // Checking isDisposed on each pass stops the copy soon after
                        // cancelDownload.
                        while (!emitter.isDisposed() && (len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            DownloadInfo info = new DownloadInfo(current, total);
                            // A DownloadInfo is emitted only when the whole percent changes, so a
                            // known length sends at most 101 progress events; with an unknown
                            // length the progress stays 0 and is sent once.
                            if (info.getProgress() != lastProgress) {
                                lastProgress = info.getProgress();
                                emitter.onNext(info);
                            }
                        }
                    } catch (Exception e) {
                        // An exception raised after disposal is dropped, since no observer is
                        // listening any more.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        // Rethrowing from the create block routes the exception to onError on the
                        // main thread.
                        throw e;
                    }
                    // The File goes out as the last onNext before onComplete; after a cancel, the
                    // disposed emitter discards it.
                    emitter.onNext(file);
                    emitter.onComplete();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Anything that is not a DownloadInfo is the finished File, the only other
                        // type emitted.
                        if (o instanceof DownloadInfo) {
                            handler.onProgress((DownloadInfo) o);
                        } else {
                            handler.onCompleted((File) o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handler.onError(e);
                    }

                    // Nothing is done on completion because the File delivered in onNext has
                    // already signalled the end.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void cancelDownload() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
