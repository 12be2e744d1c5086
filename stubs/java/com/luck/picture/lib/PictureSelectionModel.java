// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelectionModel: the options of one request; forResult starts the system picker or camera with the caller's request code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private Activity activity;
    private final Context context;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = Integer.MAX_VALUE;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean enableCrop;
    private boolean compress;
    private int compressQuality = 90;
    private int minimumCompressSizeKb;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** The system picker has no cropping step: the whole picture is the cut. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        this.compressQuality = quality;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    // The picker screen's own look and options: the system picker has none of these.

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        // The count is dropped here, so nothing stops the caller from getting fewer items than
        // this. PictureSelector's own picker does not let the user confirm fewer.
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel theme(int themeId) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        boolean video = mimeType == PictureMimeType.ofVideo();
        if (camera) {
            // Given no output file, the camera answers with the photo itself, or the video's Uri.
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(video ? "video/*" : "image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        PictureSelector.requested(this);
        Activity caller = activity;
        activity = null;
        caller.startActivityForResult(intent, requestCode);
    }

    /** Reads the picker's or camera's answer: its Uris (at most maxSelectNum) or the camera's photo, each as a file path. */
    List<LocalMedia> read(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        try {
            if (uris.isEmpty() && photo instanceof Bitmap) {
                // The camera was given no output file, so this Bitmap is the small thumbnail
                // Android hands back. It is smaller than the full-size photo that
                // PictureSelector's own camera flow saves.
                result.add(media(save((Bitmap) photo, 100)));
            }
        } catch (IOException e) {
            Log.e("PictureSelector", "camera photo not saved", e);
        }
        for (Uri uri : uris) {
            // PictureSelector's own picker holds the user to maxSelectNum while they tap. The
            // system picker has no such limit, so any items past the maximum are dropped here
            // instead.
            if (result.size() >= maxSelectNum) {
                break;
            }
            try {
                result.add(media(fileOf(uri)));
            } catch (IOException e) {
                // An item that cannot be read is left out.
                Log.e("PictureSelector", "picked item not readable: " + uri, e);
            }
        }
        return result;
    }

    private LocalMedia media(String path) throws IOException {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        if (enableCrop) {
            media.setCutPath(path);
        }
        if (compress && mimeType == PictureMimeType.ofImage()) {
            media.setCompressPath(compressed(path));
            media.setCompressed(true);
        }
        return media;
    }

    /** A JPEG copy at the asked quality; small files and what does not decode as a picture stay as they are. */
    private String compressed(String path) throws IOException {
        if (new File(path).length() < minimumCompressSizeKb * 1024L) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Here cropCompressQuality sets the JPEG quality of this compressed copy. In
        // PictureSelector it sets the quality of the cropped output instead.
        return bitmap == null ? path : save(bitmap, compressQuality);
    }

    private String save(Bitmap bitmap, int quality) throws IOException {
        File out = newFile(".jpg");
        try (OutputStream output = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return out.getPath();
    }

    /** A file Uri is used in place; any other is copied into the app's cache so the caller gets a path it can read. */
    private String fileOf(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File out = newFile(extension == null ? "" : "." + extension);
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        }
        return out.getPath();
    }

    private File newFile(String suffix) {
        File dir = new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        return new File(dir, "picked_" + System.nanoTime() + suffix);
    }
}
