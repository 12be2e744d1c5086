// Stand-in for FasterDialog's com.xq.fasterdialog.dialog.base.BaseDialog: an android.app.Dialog whose setters size, place, animate and style its window when shown.
package com.xq.fasterdialog.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BaseDialog extends Dialog {
    /** A see-through window background, so only the custom view shows. */
    public static final int STYLE_TRANSLUCENT = 1;

    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private int animate;
    private int style;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog setCustomView(View view) {
        setContentView(view);
        return this;
    }

    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog setWidthWrap() {
        return setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BaseDialog setHeightWrap() {
        return setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** A window animation style resource. */
    public BaseDialog setAnimate(int animate) {
        this.animate = animate;
        return this;
    }

    public BaseDialog setStyle(int style) {
        this.style = style;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (style == STYLE_TRANSLUCENT) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        window.setLayout(width, height);
        window.setGravity(gravity);
        if (animate != 0) {
            window.setWindowAnimations(animate);
        }
    }
}
