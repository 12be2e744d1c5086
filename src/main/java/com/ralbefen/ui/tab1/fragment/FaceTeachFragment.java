/*
 * Shows the course list for the selected subject, with a cart button. The first list is requested
 * in setContentLayout with the subject id stored in SPUtils. Each MessageSubject event on the bus
 * requests the list again for that event's course, and every successful reply builds a fresh
 * adapter in courseList. The cart button opens the cart when a token is stored and the login
 * screen otherwise, and it ignores taps that come within a second of the last handled one.
 */
package com.ralbefen.ui.tab1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.FaceTeachAdapter;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.CourseListPresent;
import com.ralbefen.ui.tab1.view.CourseListView;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 面授列表
 */

public class FaceTeachFragment extends MvpFragment<CourseListPresent> implements CourseListView {
    @BindView(R.id.btn_cart)
    ImageButton BtnCart;
    @BindView(R.id.rv_courses)
    RecyclerView rvCourse;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private FaceTeachAdapter faceTeachAdapter;
    private long lastClickTime = 0;
    /**
     * Minimum gap, in milliseconds, between two handled cart taps.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000; //快速点击间隔

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.note_tab);
        // Registered here and unregistered in onDestroy, so setData1 only receives events in
        // between.
        EventBus.getDefault().register(this);
        // Uses the stored subjectId, or "4" when none is stored.
        mvpPresenter.courseList(SPUtils.getInstance().getString("subjectId", "4"), "1");
    }

    @Override
    public void initView(View view) {
        BtnCart.setVisibility(View.VISIBLE);
        BtnCart.setOnClickListener(new View.OnClickListener() {//设置监听事件
            @Override
            public void onClick(View view) {
                // A tap handled at 5000 ms sets lastClickTime to 5000. A tap at 5600 is then
                // ignored, and one at 6000 passes. The initial 0 lets the first tap through.
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    // An empty stored token sends the user to login instead of the cart.
                    if (!SPUtils.getInstance().getString("token").isEmpty()) {
                        Intent intent = new Intent(getContext(), CartDetailActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    }
                    lastClickTime = System.currentTimeMillis();
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData1(MessageSubject event) {
        // Reloads the list for the course carried by the event.
        mvpPresenter.courseList(event.getCourse(), "1");
    }

    @Override
    protected CourseListPresent createPresenter() {
        return new CourseListPresent(this);
    }

    @Override
    public void courseList(CourseListBean courseListBean) {
        if (courseListBean.isSuccess()) {
            // Each successful reply gets a new adapter and layout manager, and the image path is
            // set before the adapter is attached.
            faceTeachAdapter = new FaceTeachAdapter(courseListBean.getEntity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvCourse.setLayoutManager(linearLayoutManager);//设置整个布局朝向
            faceTeachAdapter.setFicPath(courseListBean.getImagePath());
            rvCourse.setAdapter(faceTeachAdapter);
        }

        // Shows the empty view exactly when the reply has no entities, and runs whether or not the
        // reply succeeded.
        if (courseListBean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
        } else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event on every resume.
        MobclickAgent.onEvent(getContext(), "click_face_class");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
