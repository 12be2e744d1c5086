/*
 * Shows a message with two buttons from the center_dialog layout and passes each button tap to an
 * OnAlogClick listener. The views exist only after onCreate, which runs when the dialog is first
 * created or shown, so setLeftTextColor must come after that. The listener must be set through
 * setOnAlogClick before either button is tapped.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;

/**
 自定义弹出框
 */

public class CustomDialog extends Dialog {
    private TextView mTitleView;
    private TextView mContentView;
    private TextView mNegativeView;
    private TextView mPositiveView;
    private String message;
    private String left;
    private String right;

    /**
     * Note the order: right text comes before left. message is shown in the content view, and the
     * title view keeps what the layout gives it.
     */
    public CustomDialog(Context context, String message, String right, String left) {
        super(context);
        this.message = message;
        this.right = right;
        this.left = left;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_dialog);

        initView();
    }

    private void initView() {
        mTitleView = (TextView) findViewById(R.id.titleView);
        mContentView = (TextView) findViewById(R.id.contentView);
        mNegativeView = (TextView) findViewById(R.id.negativeView);
        mPositiveView = (TextView) findViewById(R.id.positiveView);
        // The left text goes to the negative view and the right text to the positive view, so
        // onAlogClickLeft answers the negative button.
        mContentView.setText(message);
        mNegativeView.setText(left);
        mPositiveView.setText(right);
        mNegativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are handed to the listener without dismissing the dialog; closing it is up
                // to the listener.
                alogClick.onAlogClickLeft();
            }
        });
        mPositiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alogClick.onAlogClickRight();
            }
        });
    }

    /**
     * 设置左边button字体颜色
     */
    public void setLeftTextColor(int color) {
        mNegativeView.setTextColor(color);
    }

    public interface OnAlogClick {
        void onAlogClickLeft();

        void onAlogClickRight();
    }

    private OnAlogClick alogClick;

    public void setOnAlogClick(OnAlogClick alogClick) {
        this.alogClick = alogClick;
    }
}
