/*
 * Title bar inflated from a layout into itself. It has a back icon that closes the hosting
 * activity, a centred title, and two right-side controls, a text button and an image button, each
 * made visible when its content is set. Listeners set here replace any earlier one on the same
 * view.
 */
package com.ralbefen.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;

/**
 * 页面标题栏: 左边返回, 中间标题, 右边文字按钮或图片按钮
 */
public class TitleBar extends RelativeLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        ivBack = (ImageView) findViewById(R.id.iv_title_back);
        tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvRight = (TextView) findViewById(R.id.tv_title_right);
        ivRight = (ImageView) findViewById(R.id.iv_title_right);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the context is not an Activity itself, for example when the
                // activity is wrapped in a ContextWrapper.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    /**
     * 显示返回键, 点击关闭当前页面
     */
    public void setBack(boolean show) {
        ivBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBackImg(int resId) {
        ivBack.setImageResource(resId);
    }

    /**
     * 右边的文字按钮
     */
    public void setTitleRight(String text) {
        // Setting text always shows the text button; to hide it again, use the view from
        // getRightTextView.
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public String getRightTitle() {
        return tvRight.getText().toString();
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    /**
     * A disabled text button no longer calls its click listener.
     */
    public void setRightEnabled(boolean enabled) {
        tvRight.setEnabled(enabled);
    }

    public void setOnRightclickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * 右边的图片按钮
     */
    public void setImg(Drawable drawable) {
        ivRight.setImageDrawable(drawable);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * 显示或隐藏右边的图片按钮
     */
    public void setRight(boolean show) {
        // Unlike setImg, only changes visibility, so showing it before any drawable is set shows
        // whatever the layout gives it.
        ivRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setImgClickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
