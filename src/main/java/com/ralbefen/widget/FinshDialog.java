/*
 * Shows the list_dialog layout with two options and passes each tap to its own listener, one for
 * the down option and one for the delete option. Each listener must be set through its setter
 * before its option is tapped. Taps do not dismiss the dialog.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;

public class FinshDialog extends Dialog {

    private TextView tvDown;
    private TextView tvDelete;

    public FinshDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_dialog);
        initView();
    }

    private void initView() {
        tvDown = (TextView) findViewById(R.id.tv_down);
        tvDelete = (TextView) findViewById(R.id.tv_Delete);
        // The views are found after setContentView in onCreate, so the click handlers are wired
        // when the dialog is first created.
        tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downClick.onDownClick();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClick.onDeleteClick();
            }
        });
    }

    public interface OnDownClick {
        void onDownClick();
    }

    public interface OnDeleteClick {
        void onDeleteClick();
    }

    private OnDeleteClick deleteClick;
    private OnDownClick downClick;

    public void setOnDeleteClick(OnDeleteClick delete) {
        this.deleteClick = delete;
    }

    public void setOnDownClick(OnDownClick down) {
        this.downClick = down;
    }
}
