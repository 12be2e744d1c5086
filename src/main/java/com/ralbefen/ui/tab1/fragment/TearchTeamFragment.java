/*
 * Fetches course details for the "courseId" argument and lists the course's teachers in a vertical
 * RecyclerView, or shows an empty-state view when there are none. setContentLayout starts the
 * request, initView sets the layout manager, and courseDetail attaches a TeachListAdapter when the
 * data arrives. onResume records an analytics event each time the screen is shown.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.TeachListAdapter;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab1.presenter.CourseDetailPresenter;
import com.ralbefen.ui.tab1.view.CourseDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("ValidFragment")
public class TearchTeamFragment extends MvpFragment<CourseDetailPresenter> implements CourseDetailView {


    @BindView(R.id.rv_teacher_list)
    RecyclerView rvTeacherList;
    private TeachListAdapter adapter;
    private String courseId;
    @BindView(R.id.iv_empty)
    TextView ivEmpty;


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.teach_team);
        courseId = getArguments().getString("courseId");
        mvpPresenter.courseDetail(courseId);
    }

    @Override
    public void initView(View inflate) {
       LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        rvTeacherList.setLayoutManager(manager);
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(), "teature_list");
    }

    @Override
    public void courseDetail(CourseDetailBean bean) {
      if (bean.isSuccess()){
          // A null teacher list and an empty one are treated alike; a failed reply changes nothing
          // on screen.
          if (bean.getTeachers()==null||bean.getTeachers().size()==0){
              ivEmpty.setVisibility(View.VISIBLE);
          }else{
              ivEmpty.setVisibility(View.GONE);
              // The reply's image path is handed to the adapter together with the teachers.
              adapter = new TeachListAdapter(bean.getImagePath(), bean.getTeachers());
              rvTeacherList.setAdapter(adapter);
          }

      }
    }

    /**
     * Only courseDetail matters on this screen, so this and the remaining view callbacks do
     * nothing.
     */
    @Override
    public void courseCollect(BaseBean baseBean) {

    }

    @Override
    public void addCart(ShopCartBean shopCartBean) {

    }

    @Override
    public void cancelCollect(BaseBean baseBean) {

    }

    @Override
    public void queryFxMy(MyFxBean myFxBean) {

    }
}
