/*
 * Wraps a file body sent as multipart/form-data and counts bytes as OkHttp writes it. After each
 * write it passes the running total and the full length to FileUploadObserver.onProgressChange.
 * The content type and length come from the wrapped body unchanged.
 */
package com.ralbefen.framework.body;

import com.ralbefen.framework.observer.FileUploadObserver;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传文件的请求体: 写出时把进度报给FileUploadObserver
 */
public class UploadFileRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final FileUploadObserver<?> fileUploadObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<?> fileUploadObserver) {
        this.mRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing, so every progress call uses the same total.
        final long contentLength = contentLength();
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            // Belongs to the sink made for this writeTo call, so a repeated write starts counting
            // again at zero.
            private long bytesWritten = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                if (fileUploadObserver != null) {
                    fileUploadObserver.onProgressChange(bytesWritten, contentLength);
                }
            }
        });
        mRequestBody.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the buffer to the real sink before writeTo returns;
        // without it the end of the file and the last progress report could be missing.
        bufferedSink.flush();
    }
}
