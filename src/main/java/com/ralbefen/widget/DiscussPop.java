/*
 * Shows a bottom popup with a text box prefilled with the given content, a live character counter,
 * a close icon, and a report button that hands the text to a listener. Although the class extends
 * PopupWindow, initPop builds and shows a separate inner PopupWindow at the bottom of the
 * activity. While that window is open, the activity window is dimmed to half opacity. initPop must
 * run before backgroundAlpha, since it sets the context the dimming uses, and the listener must be
 * set before report is tapped.
 */
package com.ralbefen.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.utils.ToastUtils;

/**
 * 描述： 底部弹框
 */

public class DiscussPop extends PopupWindow {
    private String content;
    private View mMenuView;
    private ImageView ivCancal;
    private EditText etDiscuss;
    private TextView tvReport;
    private TextView tvCount;
    private PopupWindow popupWindow;
    private Context mContext;
    private int num;

    public DiscussPop(String content) {
        this.content = content;
    }

    public void initPop(Activity mContext) {
        // The window is created before the layout is inflated; its content is attached by the
        // setContentView call after initView.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuView = mContext.getLayoutInflater().inflate(R.layout.note_discuss_pop, null);
        // Set before initView, so the toasts and the dimming have an Activity to use.
        this.mContext = mContext;
        initView();
        popupWindow.setContentView(mMenuView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Lets the soft keyboard open for the text box and resizes the window instead of covering
        // it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Gives the window a background, which older platform versions need before an outside
        // touch dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        // Runs on every dismissal, including outside touches and back, so the dimming is undone
        // each time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    private void initView() {
        etDiscuss = (EditText) mMenuView.findViewById(R.id.et_discuss);
        ivCancal = (ImageView) mMenuView.findViewById(R.id.iv_cancal);
        tvReport = (TextView) mMenuView.findViewById(R.id.tv_report);
        tvCount = (TextView) mMenuView.findViewById(R.id.tv_count);
        etDiscuss.setText(content);
        etDiscuss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the typed length over what remains, e.g. 150 characters gives
                // "150/50". The toast fires only when exactly 200 are reached.
                num = editable.length();
                int leaNum = 200 - editable.length();
                tvCount.setText(editable.length() + "/" + leaNum);
                if (leaNum == 0) {
                    ToastUtils.showToast(mContext, "最多输入200字");
                }
            }
        });
        ivCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty string is refused; text made only of spaces is passed on.
                if (etDiscuss.getText().toString().equals("")) {
                    ToastUtils.showToast(mContext, "内容不能为空");
                } else {
                    backgroundAlpha(1f);
                    // Dismissing also fires the dismiss listener, and the window closes before the
                    // callback receives the text.
                    popupWindow.dismiss();
                    onReportClick.onReportClick(etDiscuss.getText().toString());
                }
            }
        });
    }

    private OnReportClickListener onReportClick;

    public interface OnReportClickListener {
        void onReportClick(String str);
    }

    public void setOnClickListener(OnReportClickListener onClickListener) {
        this.onReportClick = onClickListener;
    }

    private void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Cleared so a second close does nothing; initPop must run again to show the popup.
            popupWindow = null;
            backgroundAlpha(1f);
        }
    }
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
