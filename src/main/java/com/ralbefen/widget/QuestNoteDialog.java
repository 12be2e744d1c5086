/*
 * Note editor dialog that cannot be closed by touching outside it. The edit box is prefilled with
 * the note given to the constructor. A TextWatcher keeps noteText in step with every edit. Save
 * passes noteText to the yes listener but does not dismiss, so the listener must close the dialog
 * if it should close. Cancel dismisses directly. Saving without any edit returns the constructor's
 * note unchanged, including null.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbefen.R;

public class QuestNoteDialog extends Dialog {

    /**
     * Used only to prefill the edit box; noteText is the value that Save reports.
     */
    private String initialNote;
    private TextView yes;
    private TextView no;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private EditText etNote;
    private String noteText;


    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick(String note);
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public QuestNoteDialog(Context context, String strNote) {
        super(context, R.style.MyDialog);
        this.initialNote = strNote;
        this.noteText = strNote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_note_dialog);
        setCanceledOnTouchOutside(false);
        // initView runs first because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // Nothing happens on Save when no yes listener is set.
                    yesOnclickListener.onYesClick(noteText);
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    private void initData() {
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // noteText changes only on edits. The prefill happens before this watcher is
                // attached, so noteText starts from the note given to the constructor.
                noteText = s.toString();
            }
        });
    }

    private void initView() {
        yes = findViewById(R.id.tv_save);
        no = findViewById(R.id.tv_cancal);
        etNote = findViewById(R.id.et_note);

        // A null note leaves the box empty, and noteText stays null until the user types.
        if (initialNote != null) {
            etNote.setText(initialNote);
        }
    }
}
