/*
 * Shows one image full screen from a URL passed as the "image" extra. The image is loaded with
 * Glide into a zoomable PhotoView with rounded corners, and a tap on it closes the screen.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

/**
 * 大图展示
 */
public class BigImageActivity extends BaseActivity {
    @BindView(R.id.iv_img1)
    PhotoView ivImg1;
    private String image;
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_img);
        intent = getIntent();
        // No default is supplied, so a missing extra leaves image null and Glide receives a null
        // model.
        image = intent.getStringExtra("image");
        initView();
    }
    private void initView() {
        // Turns on PhotoView's gesture zoom, which is off until enable is called.
        ivImg1.enable();
        Glide.with(this)
                .load(image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(ivImg1);
        // The whole image acts as the close button.
        ivImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
