/*
 * An AppCompatImageView whose setImageURL hands the URL to Glide, which loads the image off the
 * main thread and sets the result on this view.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/**
 * 按网址加载图片的ImageView
 */
public class MyImagview extends AppCompatImageView {

    public MyImagview(Context context) {
        super(context);
    }

    public MyImagview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(String url) {
        // Glide.with(getContext()) scopes the request to the view's context.
        Glide.with(getContext()).load(url).into(this);
    }
}
