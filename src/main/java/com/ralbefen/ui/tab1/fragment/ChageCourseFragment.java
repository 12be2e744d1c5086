/*
 * Lists courses that can be exchanged for points. Each resume asks the presenter for the point
 * balance and for the course list of the stored subject (default "4") with second argument "0".
 * The replies come back through getUserInfo and courseList in either order. A successful list is
 * kept and shown through ChageCourseAdapter with the entity, image path and balance, and a later
 * balance reply replays courseList so the adapter gets the new value.
 */
package com.ralbefen.ui.tab1.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.ChageCourseAdapter;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab1.presenter.ChageCoursePresenter;
import com.ralbefen.ui.tab1.view.ChageCourseView;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

/*
 * 兑换课程
 */
public class ChageCourseFragment extends MvpFragment<ChageCoursePresenter> implements ChageCourseView {
    @BindView(R.id.rv_chage_book)
    RecyclerView rvChageBook;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Balance from the latest user-info reply; 0 until the first one arrives.
     */
    private int point;
    /**
     * Last successful course reply; getUserInfo replays it so the adapter is built again with the
     * current point.
     */
    private CourseListBean lastCourseList;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.exchage_book);
    }

    @Override
    public void onResume() {
        super.onResume();
        mvpPresenter.getuserInfo();
        // The requests run on every resume, so coming back to this screen reloads both the balance
        // and the list.
        mvpPresenter.courseList(SPUtils.getInstance().getString("subjectId", "4"), "0");
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChageBook.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected ChageCoursePresenter createPresenter() {
        return new ChageCoursePresenter(this);
    }

    @Override
    public void courseList(CourseListBean courseListBean) {
        if ( courseListBean.isSuccess()) {
            tvNull.setVisibility(View.GONE);
            // The adapter keeps point as it is right now. If user info arrives after the list, the
            // adapter is built again with the new value.
            lastCourseList = courseListBean;
            ChageCourseAdapter courseAdapter=new ChageCourseAdapter(courseListBean.getEntity(),courseListBean.getImagePath(),point);
            rvChageBook.setAdapter(courseAdapter);
        } else {
            // lastCourseList still holds the last successful reply, so a later getUserInfo redraws
            // that list and hides the placeholder again.
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUserInfo(Tab4Bean tab4Bean) {
        point = tab4Bean.getAppUser().getIntegral();
        if (lastCourseList != null) {
            // Calls courseList directly rather than asking the presenter, so no new network
            // request is made just to apply the balance.
            courseList(lastCourseList);
        }
    }
}
