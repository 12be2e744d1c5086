/*
 * A confirm dialog with a title and two buttons. Callers set each button's label and callback
 * before showing it. onCreate then inflates the layout, finds the views, copies any stored labels
 * and title onto them, and wires the buttons to the callbacks. Labels set after onCreate are never
 * applied, because initData reads them only once.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralbefen.R;

/**
 * 自定义布局 、标题、取消和确定
 */
public class QuestionVoiceDialog extends Dialog {
    private String titleStr;

    private TextView tv_title;
    private Button yes, no;
    private String yesStr, noStr;
    /**
     * These callbacks use the interfaces nested in QuestDialog, so callers must pass QuestDialog
     * listeners to the setters below.
     */
    private QuestDialog.onNoOnclickListener noOnclickListener;
    private QuestDialog.onYesOnclickListener yesOnclickListener;



    public QuestionVoiceDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * A null title keeps whatever label was stored before, or the layout's own text. The listener
     * is stored even when it is null, and a null listener makes that button's click do nothing.
     */
    public void setNoOnclickListener(String noTitle, QuestDialog.onNoOnclickListener onNoOnclickListener) {
        if (noTitle != null) {
            noStr = noTitle;
        }
        noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String yesTitle, QuestDialog.onYesOnclickListener onYesOnclickListener) {
        if (yesTitle != null) {
            yesStr = yesTitle;
        }
        yesOnclickListener = onYesOnclickListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_voice_layout);
        setCanceledOnTouchOutside(false);
        // This order is required: initView must find the views before initData and initEvent use
        // them.
        initView();
        initData();
        initEvent();
    }

    /**
     * Clicks only forward to the listeners. Neither button dismisses the dialog, so a callback has
     * to call dismiss() if the dialog should close.
     */
    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * Any field still null leaves the text defined in the layout.
     */
    private void initData() {
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        if (titleStr != null) {
            tv_title.setText(titleStr);
        }
    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }



    /**
     * 设置yes监听事件接口
     */
    public interface onYesOnclickListener {
        public void onYesClick();
    }

    /**
     * 设置no监听事件接口
     */
    public interface onNoOnclickListener {
        public void onNoClick();
    }

}
