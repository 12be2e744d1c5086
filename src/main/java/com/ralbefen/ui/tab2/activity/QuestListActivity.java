/*
 * Shows the collected, noted or wrong-answer question list, chosen by the "from" extra. onCreate
 * reads the launch extras and then sets up the views. Each onResume asks the presenter for the
 * matching list with a fixed key. The presenter answers through one of the three view callbacks,
 * and each one either installs a new QuestListAdapter or shows tvNull when there is nothing to
 * list.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.QuestListAdapter;
import com.ralbefen.ui.tab2.bean.QuestListBean;
import com.ralbefen.ui.tab2.presenter.QuestListPresent;
import com.ralbefen.ui.tab2.view.QuestListView;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class QuestListActivity extends MvpActivity<QuestListPresent> implements QuestListView {
    /**
     * Only "collect", "note" and "error" have an effect here; any other value, or a missing extra,
     * leaves the title unset and sends no request.
     */
    private String from;
    TitleBar titleQuestList;
    RecyclerView rvList;
    private String userId;
    private QuestListAdapter adapter;
    private Intent intent;
    TextView tvNull;
    /**
     * day and canDoQuest default to 0 when the extra is missing, and every adapter receives them
     * unchanged.
     */
    private int day;
    private int canDoQuest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_list);
        // getIntentData must run before initView, because initView reads from to pick the title.
        getIntentData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, so changes made in screens opened from it show up when
        // the user comes back.
        initData();
    }

    private void initData() {
        // These checks are separate ifs, but from holds a single value, so at most one request is
        // sent per resume.
        if ("collect".equals(from)) {
            mvpPresenter.toCollectMajor("QWcollect");
        }
        if ("note".equals(from)) {
            mvpPresenter.toMajorNote("QWnote");
        }
        if ("error".equals(from)) {
            mvpPresenter.toMajorErrqst("QWerror");
        }


    }

    @Override
    protected QuestListPresent createPresenter() {
        return new QuestListPresent(this);
    }

    private void getIntentData() {
        intent = getIntent();
        from = intent.getStringExtra("from");
        day = intent.getIntExtra("day", 0);
        canDoQuest = intent.getIntExtra("canDoQuest",0);
    }

    private void initView() {
        titleQuestList = (TitleBar) findViewById(R.id.title_quest_list);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        tvNull = (TextView) findViewById(R.id.tv_null);
        //设置标题
        if ("collect".equals(from)) {
            titleQuestList.setTitle("我的收藏");
        }
        if ("note".equals(from)) {
            titleQuestList.setTitle("我的笔记");
        }
        if ("error".equals(from)) {
            titleQuestList.setTitle("历史错题");
        }

        titleQuestList.setBack(true);
        userId = SPUtils.getInstance().getString("userId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);

    }


    @Override
    public void toMajorErrqst(QuestListBean bean) {
        List<QuestListBean.ListMajorsBean> listMajors = bean.getListMajors();
        // A null or empty list removes the adapter and shows tvNull, so rows from an earlier load
        // do not stay on screen.
        if (listMajors!=null&&listMajors.size()>0) {
            // The error and collect lists go in the adapter's third argument with null in the
            // second; the note callback does the reverse.
            adapter = new QuestListAdapter(from, null, listMajors, day, canDoQuest);
            rvList.setAdapter(adapter);
            tvNull.setVisibility(View.GONE);
        }else {
            rvList.setAdapter(null);
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toMajorNote(QuestListBean bean) {
        // Notes arrive as getMajors rather than getListMajors, so this callback fills the
        // adapter's second argument instead.
        List<QuestListBean.MajorsBean> majors = bean.getMajors();
        if (majors!=null&&majors.size()>0) {
            rvList.setAdapter(new QuestListAdapter(from, majors, null, day, canDoQuest));
            tvNull.setVisibility(View.GONE);
        }else {
            rvList.setAdapter(null);
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toCollectMajor(QuestListBean bean) {
        List<QuestListBean.ListMajorsBean> listMajors = bean.getListMajors();
        if (listMajors!=null&&listMajors.size()>0) {
            rvList.setAdapter(new QuestListAdapter(from, null, listMajors, day, canDoQuest));
            tvNull.setVisibility(View.GONE);
        }else {
            rvList.setAdapter(null);
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
