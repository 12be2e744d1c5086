/*
 * Shows a course's lesson list in an ExpandableListView. setContentLayout reads courseId and
 * isPayCourse from the arguments and requests the list from CourseListInfoPresent. The presenter
 * returns it through getListInfo(), which either builds the adapter or shows the empty label.
 * Tapping a child only shows a toast whose text depends on isPayCourse.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.MyCourseListAdapter;
import com.ralbefen.ui.tab1.bean.CourseInfoBean2;
import com.ralbefen.ui.tab1.presenter.CourseListInfoPresent;
import com.ralbefen.ui.tab1.view.CourseListInfoView;
import com.ralbefen.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("ValidFragment")
public class CourseListFragment extends MvpFragment<CourseListInfoPresent> implements CourseListInfoView {

    @BindView(R.id.expanded_list)
    ExpandableListView expandedList;
    /**
     * Rebuilt on each successful non-empty response, not updated in place.
     */
    private MyCourseListAdapter adapter;
    private String courseId;
    private int isPayCourse;
    @BindView(R.id.iv_empty)
    TextView ivEmpty;
    private int sellType;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {

        setContentView(R.layout.book_list);
        courseId = getArguments().getString("courseId");
        // getInt returns 0 when the key is absent, which the click handler treats as not
        // purchased.
        isPayCourse = getArguments().getInt("isPayCourse");
        mvpPresenter.courseList(courseId, 0);
    }

    @Override
    public void initView(View view) {
        expandedList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Any value above 0 counts as purchased: for example, 1 shows the go-to-class
                // hint, and 0 or a negative shows the buy-first hint.
                if (isPayCourse > 0) {
                    ToastUtils.showToast(getContext(), "您已购买该课程，请点击去上课");
                } else {
                    ToastUtils.showToast(getContext(), "请先去购买");
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(),"course_list_click");
    }

    @Override
    public void getListInfo(CourseInfoBean2 bean) {
        if (bean.isSuccess()) {
            // A null or zero-size entity list counts as empty and shows the empty label instead of
            // an adapter.
            if (bean.getEntity() == null || bean.getEntity().size() == 0) {
                ivEmpty.setVisibility(View.VISIBLE);
            } else {
                ivEmpty.setVisibility(View.GONE);
                adapter = new MyCourseListAdapter(getContext(), bean.getEntity());
                expandedList.setAdapter(adapter);

            }
        } else {
            // A failed response also shows the empty label, so failure and an empty course look
            // the same to the user.
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected CourseListInfoPresent createPresenter() {
        return new CourseListInfoPresent(this);
    }

}
