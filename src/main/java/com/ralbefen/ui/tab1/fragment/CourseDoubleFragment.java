/*
 * Lists the entries of one course in a vertical RecyclerView. setContentLayout reads courseId from
 * the arguments and calls courseList(courseId, 1) on the presenter. The result comes back in
 * getListInfo, which attaches a CourseList2Adapter built from the result's entities.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.CourseList2Adapter;
import com.ralbefen.ui.tab1.bean.CourseInfoBean2;
import com.ralbefen.ui.tab1.presenter.CourseListInfoPresent;
import com.ralbefen.ui.tab1.view.CourseListInfoView;

@SuppressLint("ValidFragment")
public class CourseDoubleFragment extends MvpFragment<CourseListInfoPresent> implements CourseListInfoView {
    @BindView(R.id.rv_double)
    RecyclerView rvDouble;
    private String courseId;
    private CourseList2Adapter list2Adapter;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.double_course);
        // The arguments must carry courseId, otherwise getArguments() returning null throws here.
        courseId = getArguments().getString("courseId");
        mvpPresenter.courseList(courseId,1);
    }

    @Override
    public void initView(View view) {
        // Only the layout manager is set here. The adapter is attached when data arrives, so the
        // list stays empty until then.
        rvDouble.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected CourseListInfoPresent createPresenter() {
        return new CourseListInfoPresent(this);
    }

    @Override
    public void getListInfo(CourseInfoBean2 bean) {
        // On an unsuccessful result no adapter is set, and the list keeps whatever it showed
        // before.
        if (bean.isSuccess()){
            list2Adapter = new CourseList2Adapter(bean.getEntity());
            rvDouble.setAdapter(list2Adapter);
        }
    }
}
