/*
 * Supplies images for Html-parsed text. Each getDrawable call returns an empty LevelListDrawable
 * at once and starts a Glide bitmap load for the source. When the bitmap arrives it becomes level
 * 1 of that same drawable, and the TextView's text is set again so the loaded image is drawn.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralbefen.utils.GlideApp;

public class MyImageGetter implements Html.ImageGetter {

    private  Context mContext;
    private TextView mTextView;

    public MyImageGetter(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        // Html needs a drawable synchronously, so this one is returned empty and filled in later
        // by the load callback.
        final LevelListDrawable levelListDrawable = new LevelListDrawable();
        GlideApp.with(mContext)
                .asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null && !source.equals("")) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(null,resource);
                            levelListDrawable.addLevel(1, 1, bitmapDrawable);
                            // Bounds are fixed at 100 by 100 whatever the bitmap's own size, so
                            // every inline image takes the same space.
                            levelListDrawable.setBounds(0, 0, 100, 100);
                            levelListDrawable.setLevel(1);
                            mTextView.invalidate();
                            // Setting the same text again makes the TextView lay out its spans
                            // anew, picking up the drawable's new level and bounds.
                            mTextView.setText(mTextView.getText());
                        }
                    }
                });

        return levelListDrawable;
    }
}
