/*
 * Dialog with a title, a message and two buttons. The setters only store texts and listeners, and
 * onCreate, which runs the first time the dialog is shown, applies them. Texts set after that
 * first show are stored but never reach the views. Listeners are read at click time, so they can
 * be replaced at any point. Buttons only call their listener and never dismiss the dialog.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralbefen.R;

/**
 * 标题、内容和取消/确定两个按钮的提示框。文字和监听在第一次show之前设置; 点击按钮只回调, 由调用方关闭。
 */
public class QuestDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    /**
     * Protected and assigned only in onCreate, so subclasses may use them after super.onCreate;
     * they are null before the first show.
     */
    protected Button yes;
    protected Button no;
    protected View line;

    public QuestDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_quest_dialog);
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        TextView tvTitle = (TextView) findViewById(R.id.tv_quest_title);
        TextView tvMessage = (TextView) findViewById(R.id.tv_quest_message);
        yes = (Button) findViewById(R.id.btn_quest_yes);
        no = (Button) findViewById(R.id.btn_quest_no);
        line = findViewById(R.id.v_quest_line);
        // A null text keeps the text from the layout.
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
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

    @Override
    public void setTitle(CharSequence title) {
        titleStr = title == null ? null : title.toString();
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * 确定按钮的文字(null时保留布局的文字)和监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // A null str leaves any earlier text in place rather than resetting it.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * 取消按钮的文字(null时保留布局的文字)和监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
