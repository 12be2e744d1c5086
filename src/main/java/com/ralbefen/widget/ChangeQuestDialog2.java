/*
 * Dialog that shows a message supplied by the caller in tv_error and closes when tv_conmit is
 * tapped. The constructor only saves the text; onCreate inflates the layout and only then is the
 * text written into the view.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;

public class ChangeQuestDialog2 extends Dialog {
    private Context context;
    private TextView tvError;
    private String str;
    private OnChangeClick changeClick;
    private TextView tvConmit;

    public ChangeQuestDialog2(Context context,String str) {
        super(context);
        this.str=str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_dialog_2);
        initView();
    }
    /**
     * Must run after setContentView, since both views are looked up in the inflated layout.
     */
    private void initView(){
        tvConmit = (TextView) findViewById(R.id.tv_conmit);
        tvError = (TextView) findViewById(R.id.tv_error);
        tvError.setText(str);
        tvConmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button only dismisses the dialog.
                ChangeQuestDialog2.this.dismiss();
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
