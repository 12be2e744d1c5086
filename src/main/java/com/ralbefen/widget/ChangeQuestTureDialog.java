/*
 * Two-button dialog built from point_quest_dialog, where the yes view and the no view each pass a
 * tap to an optional listener set by the caller. Touches outside the dialog do not cancel it, and
 * neither button dismisses it in this class, so the listeners must close it themselves. onCreate
 * inflates the layout, then initView finds the views and initEvent wires them; initEvent relies on
 * that order.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;

public class ChangeQuestTureDialog extends Dialog {
    /**
     * yes is bound to tv_conmit_ture and no to tv_conmit.
     */
    private TextView yes,no;
    private NoOnclickListener noOnclickListener;
    private YesOnclickListener yesOnclickListener;
    public interface NoOnclickListener {
        void onNoClick();
    }
    public interface YesOnclickListener {
        void onYesClick();
    }

    public void setNoOnclickListener(NoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    /**
     * Listeners may be set before or after the dialog is shown, because they are read only when a
     * tap happens.
     */
    public void setYesOnclickListener(YesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public ChangeQuestTureDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_quest_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes both listeners optional; if one is not set, its tap does
                // nothing.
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

    private void initView() {
        yes = findViewById(R.id.tv_conmit_ture);
        no = findViewById(R.id.tv_conmit);

    }

}
