/*
 * Uploads a local file to one OSS bucket under a given object key and reports back through the
 * caller's Handler: progress messages while sending, then one result message. The result text is
 * also shown on a TextView. The OSS client, bucket and Handler are fixed at construction, and each
 * asyncPutIFile call starts its own upload.
 */
package com.ralbefen.framework.ossclient.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 阿里云OSS上传服务: 把本地文件上传为bucket下的object;
 * 进度(arg1=1, "progress")和结果(arg1=2, "issuccess")发给handler, 结果文字显示在TextView上
 */
public class OssService {

    private final OSS oss;
    private final String bucket;
    private final Handler handler;

    public OssService(OSS oss, String bucket, Handler handler) {
        this.oss = oss;
        this.bucket = bucket;
        this.handler = handler;
    }

    public void asyncPutIFile(final TextView textView, String object, String localFile) {
        PutObjectRequest put = new PutObjectRequest(bucket, object, localFile);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                Bundle b = new Bundle();
                // Math.max keeps a zero total from dividing by zero; 300 of 1200 bytes gives 25.
                b.putInt("progress", (int) (currentSize * 100 / Math.max(totalSize, 1)));
                msg.setData(b);
                handler.sendMessage(msg);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                done(textView, true, "上传成功");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                done(textView, false, "上传失败，请重新上传");
            }
        });
    }

    /**
     * Shared by both outcomes, so success and failure send the same message shape and differ only
     * in the flag and the text.
     */
    private void done(final TextView textView, boolean success, final String text) {
        Message msg = handler.obtainMessage();
        // arg1 of 2 tells the Handler that this is the final result, not a progress update.
        msg.arg1 = 2;
        Bundle b = new Bundle();
        b.putBoolean("issuccess", success);
        msg.setData(b);
        handler.sendMessage(msg);
        // View.post runs setText on the UI thread, whatever thread the SDK callback arrives on.
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
            }
        });
    }
}
