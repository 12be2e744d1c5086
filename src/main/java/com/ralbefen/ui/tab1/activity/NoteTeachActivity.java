/*
 * Lists the featured courses for the stored subject. onCreate asks the presenter for the course
 * list, and the presenter's answer comes back through courseList. courseList attaches a new
 * adapter on success and shows the empty-list text when no entries came back.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.CourseListAdapter;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab1.presenter.CourseListPresent;
import com.ralbefen.ui.tab1.view.CourseListView;
import com.ralbefen.widget.TitleBar;

/**
 * 笔记听课，精品课程列表
 */
public class NoteTeachActivity extends MvpActivity<CourseListPresent> implements CourseListView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_free)
    XRecyclerView rvFree;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private CourseListAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_course_2);
        title.setTitle("精品课程");
        ButterKnife.bind(this);

        // When no "subjectId" is stored, "4" is used; the second argument is always "0".
        mvpPresenter.courseList(SPUtils.getInstance().getString("subjectId", "4"), "0");
    }

    @Override
    protected CourseListPresent createPresenter() {
        return new CourseListPresent(this);
    }

    @Override
    public void courseList(CourseListBean bean) {
        // A result that arrives while the screen is finishing is dropped before any view is
        // touched.
        if (isFinishing())
            return;
        // Each successful result replaces the adapter with one built from the entity list, the
        // image path and the fx level.
        if (bean.isSuccess()) {
            courseAdapter = new CourseListAdapter(bean.getEntity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvFree.setLayoutManager(linearLayoutManager);
            courseAdapter.setFicPath(bean.getImagePath());
            courseAdapter.setFxLevel(bean.getFxLevel());
            rvFree.setAdapter(courseAdapter);
        }
        // The empty-list text is shown only when the entity list has no items.
        if (bean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
        } else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }

}
