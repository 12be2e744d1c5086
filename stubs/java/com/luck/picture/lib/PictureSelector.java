// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelector: picking is handed on to the system picker or camera, and their answer is read into LocalMedia entries.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The answer comes back to the caller's onActivityResult; it is read as the last request asked (cut, compress, count). */
    private static PictureSelectionModel lastRequest;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    static void requested(PictureSelectionModel request) {
        lastRequest = request;
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (lastRequest == null) {
            return new ArrayList<>();
        }
        return lastRequest.read(data);
    }
}
