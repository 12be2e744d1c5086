/*
 * A text input shown at the bottom of the screen for sending a message. onCreateView builds a row
 * with an edit box that takes the spare width and a send button. Once the dialog window exists,
 * onStart pins it to the bottom at full width and asks for the keyboard. A send tap trims the text
 * and hands it to the listener only when it is non-empty and a listener is set.
 */
package com.ralbefen.widget.aliyun;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 直播间底部的弹幕输入框: 输入文字点"发送", 非空时交给OnBarrageSendClickListener
 */
public class SoftInputDialogFragment extends DialogFragment {

    private OnBarrageSendClickListener mListener;

    public static SoftInputDialogFragment newInstance() {
        return new SoftInputDialogFragment();
    }

    public void setOnBarrageSendClickListener(OnBarrageSendClickListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        final EditText input = new EditText(getContext());
        input.setHint("说点什么吧");
        input.setSingleLine(true);
        // Width 0 with weight 1 lets the edit box fill whatever space the button leaves.
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        layout.addView(send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString().trim();
                // Whitespace-only input sends nothing; without a listener the text also stays in
                // the box.
                if (content.length() > 0 && mListener != null) {
                    mListener.onBarrageSendClick(content);
                    input.setText("");
                }
            }
        });
        // Focus goes to the edit box so the keyboard requested in onStart types into it.
        input.requestFocus();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window setup is
        // then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public interface OnBarrageSendClickListener {
        void onBarrageSendClick(String content);
    }
}
