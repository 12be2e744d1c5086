/*
 * Bottom-anchored picker popup. The list given to the constructor is loaded into a PickerView when
 * initPop inflates the layout. Complete passes the picker's current selection to the listener and
 * dismisses; Cancel only dismisses. The window actually shown is the inner PopupWindow held in a
 * field, not this object. The Complete handler calls the listener without a null check, so
 * setOnCompletLintener must be called before the user can tap Complete.
 */
package com.ralbefen.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbefen.R;

import java.util.List;

public class PickerPop extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private PopupWindow popupWindow;
    private TextView tvCancel;
    private TextView tvComplete;
    private List pickData;
    private PickerView pickerView;
    private OnCompletClick onCompleteClick;

    public PickerPop(List pickData) {
        this.pickData = pickData;
    }

    public void setOnCompletLintener(OnCompletClick onCompleteClick) {
        this.onCompleteClick = onCompleteClick;
    }

    public interface OnCompletClick {
        void onCompleteClick(String value);
    }

    /**
     * mMenuView is still unset when the inner window is built, so the inflated layout is attached
     * afterwards through setContentView.
     */
    public void initPop(Activity activity) {
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuView = activity.getLayoutInflater().inflate(R.layout.pick_pop, null);
        mContext = activity;
        initView();
        // 设置POP视图
        popupWindow.setContentView(mMenuView);
        // Focusable so the popup takes key events such as back while open.
        popupWindow.setFocusable(true);
        // 启动动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
    }

    private void initView() {
        pickerView = mMenuView.findViewById(R.id.picker);
        pickerView.setData(pickData);
        tvComplete = mMenuView.findViewById(R.id.tv_complete);
        tvCancel = mMenuView.findViewById(R.id.tv_cancel_pop);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is read at tap time, so it reflects wherever the picker was left.
                onCompleteClick.onCompleteClick(pickerView.getSelect());
                popupWindow.dismiss();
            }
        });
    }
}
