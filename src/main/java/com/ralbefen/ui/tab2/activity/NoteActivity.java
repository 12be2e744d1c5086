/*
 * Lists the user's notes for a major and lets each note be edited. onCreate asks the presenter for
 * notes using the stored userId, the fixed "QWnote" tag and the majroId extra. The presenter
 * answers through toNoteDeatil, which builds the list. Editing a note goes through QuestNoteDialog
 * to updateQuestNote. updateNote then refetches the whole list on success.
 */
package com.ralbefen.ui.tab2.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.NoteListAdapter;
import com.ralbefen.ui.tab2.bean.NoteListBean;
import com.ralbefen.ui.tab2.presenter.NoteActivityPresenter;
import com.ralbefen.ui.tab2.view.NoteActivityView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.QuestNoteDialog;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class NoteActivity extends MvpActivity<NoteActivityPresenter> implements NoteActivityView {

    @BindView(R.id.note_title)
    TitleBar noteTitle;
    @BindView(R.id.rv_note)
    RecyclerView rvNote;
    private String majroId;
    private int day;
    private int doQuest;
    private NoteListAdapter noteListAdapter;
    private List<NoteListBean.NotesBean> notes;
    private QuestNoteDialog noteDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_activity);
        majroId = getIntent().getStringExtra("majroId");
        // day and doQuest default to 0 when absent and are only passed to the adapter.
        day = getIntent().getIntExtra("day", 0);
        doQuest = getIntent().getIntExtra("doQuest", 0);
        mvpPresenter.toNoteDeatil(SPUtils.getInstance().getString("userId"), "QWnote", majroId);
        initView();
    }

    @Override
    protected NoteActivityPresenter createPresenter() {
        return new NoteActivityPresenter(this);
    }

    private void initView() {
        noteTitle.setTitle("我的笔记");
        noteTitle.setBack(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNote.setLayoutManager(linearLayoutManager);


    }


    @Override
    public void toNoteDeatil(NoteListBean data) {
        // Each fetch replaces the adapter with a new one built from the returned notes.
        notes = data.getNotes();
        noteListAdapter = new NoteListAdapter(notes, day, doQuest);
        rvNote.setAdapter(noteListAdapter);
        noteListAdapter.setOnClick(new NoteListAdapter.OnUpdateClick() {
            @Override
            public void onUpdateClick(final int id, String note) {
                // The dialog opens prefilled with the current note text. id is final so the
                // confirm listener can send it with the edited text.
                noteDialog = new QuestNoteDialog(NoteActivity.this, note);
                noteDialog.show();
                noteDialog.setYesOnclickListener(new QuestNoteDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String newNote) {

                        mvpPresenter.updateQuestNote(id, newNote);
                        noteDialog.dismiss();
                    }
                });
            }
        });

    }

    @Override
    public void updateNote(BaseBean data) {
        // On success the list is fetched again to show the edit. On failure the server message is
        // shown.
        if (data.isSuccess()) {
            ToastUtils.showToast(this,"修改成功");
            mvpPresenter.toNoteDeatil(SPUtils.getInstance().getString("userId"), "QWnote", majroId);
        } else {
            ToastUtils.showToast(this,data.getMessage());
        }

    }
}
