/*
 * A dialog that shows one message and cannot be closed with the back key or by tapping outside it.
 * onCreate inflates the layout and finds the message view, and setMessage fills that view in
 * afterwards.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralbefen.R;

public class QuestionVideoDialog extends Dialog {

    private TextView tv_message;
    private String messageStr;


    public QuestionVideoDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_single_layout_video);
        setCanceledOnTouchOutside(false);
        tv_message = (TextView) findViewById(R.id.message);
    }

    /**
     * Call this only after onCreate has run, which happens on the first show(). Before that,
     * tv_message is still null and setText would throw.
     */
    public void setMessage(String message) {
        this.messageStr = message;
        tv_message.setText(messageStr);
    }


    /**
     * Returning true for the back key consumes both its down and up events, so the default cancel
     * never happens. Every other key goes through normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.dispatchKeyEvent(event);
    }



}
