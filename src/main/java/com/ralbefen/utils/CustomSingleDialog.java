/*
 * Single-button notice dialog: the caller stores a message, an optional button label and a
 * listener, then shows the dialog. onCreate runs on the first show and copies the stored text into
 * the views, so the text must be set before showing; the listener is read at click time instead.
 * The only button runs the listener, if there is one, and then dismisses.
 */
package com.ralbefen.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralbefen.R;

public class CustomSingleDialog extends Dialog {

    private Button yes;//确定按钮
    private TextView messageTv;
    private String messageStr,yesStr;

    //设置确定按钮的文字和点击监听
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // A null label keeps the earlier one, while the listener is overwritten even with null.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        public void onYesClick();
    }


    public CustomSingleDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.custom_single_dialog_layout);
        //按空白处不能取消
        setCanceledOnTouchOutside(false);
        //初始化界面控件
        initView();
        //初始化界面控件的显示数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    /**
     * 初始化界面控件的事件
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the button only closes the dialog.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
                // Dismisses no matter what the callback did.
                dismiss();
            }
        });
    }

    /**
     * 初始化界面的显示数据
     */
    private void initData() {
        //如果设置了message
        if (messageStr != null) {
            // Without a message, the layout's text stays.
            messageTv.setText(messageStr);
        }
        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // Needs the layout that setContentView in onCreate provides; earlier calls would find no
        // views.
        yes = (Button) findViewById(R.id.yes);
        messageTv = (TextView) findViewById(R.id.message);
    }

    public void setMessage(String message) {
        // Stored only; set it before the first show, since initData reads it just once.
        messageStr = message;
    }

}
