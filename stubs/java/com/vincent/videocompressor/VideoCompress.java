// Stand-in for VideoCompressor's com.vincent.videocompressor.VideoCompress: "compressing" copies the video to the destination off the main thread and reports start, progress and success or failure on the main thread.
package com.vincent.videocompressor;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public static VideoCompressTask compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(listener);
        task.execute(srcPath, destPath);
        return task;
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {
        private final CompressListener listener;

        VideoCompressTask(CompressListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            listener.onStart();
        }

        @Override
        protected Boolean doInBackground(String... paths) {
            File src = new File(paths[0]);
            File dest = new File(paths[1]);
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            long total = src.length();
            long done = 0;
            int reported = -1;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Progress here is the share of source bytes copied, e.g. 2.5 MB of a 10 MB
                    // file gives 25. No re-encoding takes place, unlike VideoCompressor's medium
                    // preset, which shrinks the video.
                    float percent = total > 0 ? done * 100f / total : 100f;
                    // Reported once per whole percent.
                    if ((int) percent != reported) {
                        reported = (int) percent;
                        publishProgress(percent);
                    }
                }
                return true;
            } catch (IOException e) {
                Log.e("VideoCompress", "copy failed", e);
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Float... percent) {
            listener.onProgress(percent[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
    }
}
