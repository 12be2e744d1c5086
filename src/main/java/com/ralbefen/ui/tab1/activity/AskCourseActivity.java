/*
 * Shows the list of course classes the user can pick from when asking a question. On creation it
 * sets up a back-enabled title bar and a vertical list, then asks the presenter for the study
 * list. The presenter answers through getStudyList, which fills the list or shows the empty label,
 * or shows the server's message as a toast when the request fails.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.CourseAdapter;
import com.ralbefen.ui.tab1.bean.CourseStudyBean;
import com.ralbefen.ui.tab1.presenter.CoursePresenter;
import com.ralbefen.ui.tab1.view.StudyView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

/**
 * 选择班次
 */

public class AskCourseActivity extends MvpActivity<CoursePresenter> implements StudyView {

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.title_ask_course)
    TitleBar titleAskCourse;

    /**
     * Replaced with a new adapter every time getStudyList receives a successful result.
     */
    private CourseAdapter courseAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_course);
        initView();
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }
    private void initView() {
        titleAskCourse.setBack(true);
        titleAskCourse.setTitle("选择班次");
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvCourse.setLayoutManager(manager);
        // Nothing is shown until the presenter calls back into getStudyList.
        mvpPresenter.studyList();
    }
    @Override
    public void getStudyList(CourseStudyBean bean) {
        if (bean.isSuccess()){
            // The null check runs first, so getCourseMap is only read when an entity exists; the
            // list counts as empty when the course map has no entries.
            if (bean.getEntity() != null&&
                    bean.getEntity().getCourseMap().size()>0){
                tvNull.setVisibility(View.GONE);
                courseAdapter = new CourseAdapter(bean.getEntity(),1);
                rvCourse.setAdapter(courseAdapter);
            }else {
                // Both branches set an adapter built in display mode 1; this branch also shows the
                // empty label above it.
                tvNull.setVisibility(View.VISIBLE);
                courseAdapter = new CourseAdapter(bean.getEntity(),1);
                rvCourse.setAdapter(courseAdapter);
            }


        }else {
            // The failure text comes from the server's message in the response.
            ToastUtils.showToast(this,bean.getMessage());
        }
    }
}
