/*
 * Prepares images for upload and display. Upload files are downsampled by a power of two and
 * re-encoded into the app cache, and Base64 strings are decoded after an optional data-URI header
 * is removed.
 */
package com.ralbefen.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ralbefen.application.JsxlApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩和Base64图片解码
 */
public class BitmapUtils {

    /** 上传图片的最长边(px) */
    private static final int MAX_SIDE = 1280;

    /**
     * 把本地图片缩到最长边不超过1280px、按JPEG质量80写到缓存目录, 返回新文件路径;
     * 图片读不出或写不成时返回原路径
     */
    public static String compressImageUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits. For example, with 4000x3000 the longer
        // side goes 4000, then 2000, then 1000, which is at most 1280, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // 同一原图总是得到同一个文件名, 调用方据此从上传列表中删除
        File out = new File(JsxlApplication.getContext().getCacheDir(), "upload_" + Integer.toHexString(path.hashCode()) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            return path;
        } finally {
            // The finally block recycles the bitmap on both the success path and the IOException
            // path, after compress has finished with it.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /**
     * Base64字符串(可带"data:image/...;base64,"前缀)解码成图片, 解不出时为null
     */
    public static Bitmap displayBase64Image(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        // The header is cut only when the string starts with "data:" and contains a comma, so
        // plain Base64 passes through unchanged.
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
