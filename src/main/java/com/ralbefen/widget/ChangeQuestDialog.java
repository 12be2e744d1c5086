/*
 * Simple dialog showing the quest_dialog layout; tapping tv_conmit dismisses it.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;

public class ChangeQuestDialog extends Dialog {
    private Context context;
    private TextView tvConmit;

    private OnChangeClick changeClick;

    public ChangeQuestDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_dialog);
        initView();
    }

    /**
     * Runs from onCreate after setContentView, because findViewById finds views only in the layout
     * that has been inflated.
     */
    private void initView() {
        tvConmit = (TextView) findViewById(R.id.tv_conmit);
        tvConmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified this is needed, because a plain this here would mean the anonymous
                // listener.
                ChangeQuestDialog.this.dismiss();
            }
        });
    }


    public interface OnChangeClick {
        void changeClick();
    }


    public void setOnChangeClick(OnChangeClick changeClick) {
        this.changeClick = changeClick;
    }

}
