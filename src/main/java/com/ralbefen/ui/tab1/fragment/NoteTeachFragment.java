/*
 * Shows the course list for a subject and offers a cart button. Each onResume asks
 * CourseListPresent for the courses of the stored "subjectId", falling back to "4". A
 * MessageSubject event on the EventBus requests the courses of the subject it carries. Each
 * successful courseList callback builds a new adapter from the response, together with its image
 * path and fxLevel. The fragment registers on the bus when its layout is set and unregisters in
 * onDestroy. The cart button opens the cart when a token is stored, or the login screen when it is
 * not, and it ignores fast repeat clicks.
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
import com.ralbefen.ui.tab1.adapter.CourseListAdapter;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.CourseListPresent;
import com.ralbefen.ui.tab1.view.CourseListView;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteTeachFragment extends MvpFragment<CourseListPresent> implements CourseListView {
    /**
     * The debounce window in milliseconds for the cart button.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;
    @BindView(R.id.rv_courses)
    RecyclerView rvCourse;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.buy_now)
    TextView buyNow;
    @BindView(R.id.buy_order)
    TextView buyOrder;
    @BindView(R.id.btn_cart)
    ImageButton btnCart;
    private CourseListAdapter courseAdapter;
    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.note_tab);
        // Paired with the unregister call in onDestroy; without it, events would keep reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        btnCart.setVisibility(View.VISIBLE);
        btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated clicks within the delay
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    String token = SPUtils.getInstance().getString("token");
                    // An empty stored token counts as logged out, so the user is sent to
                    // LoginActivity instead of the cart.
                    if (!token.isEmpty()) {
                        Intent intent = new Intent(mContext, CartDetailActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }
                    // Updated only when a click gets through. With clicks at 0, 500 and 1200 ms,
                    // the first opens a screen, the second is ignored because only 500 ms have
                    // passed, and the third opens again because 1200 ms have passed.
                    lastClickTime = System.currentTimeMillis();
                }
            }
        });
    }

    /**
     * Delivered on the main thread, because the request it starts ends in UI updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData1(MessageSubject bean){
        // The second argument is always "0", matching the request made in onResume.
        mvpPresenter.courseList(bean.getCourse(),"0");
    }

    @Override
    protected CourseListPresent createPresenter() {
        return new CourseListPresent(this);
    }

    @Override
    public void courseList(CourseListBean courseListBean) {

        if (courseListBean.isSuccess()) {
            // Every successful response replaces the adapter and layout manager instead of
            // updating the old ones.
            courseAdapter = new CourseListAdapter(courseListBean.getEntity());
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvCourse.setLayoutManager(manager);
            courseAdapter.setFicPath(courseListBean.getImagePath());
            courseAdapter.setFxLevel(courseListBean.getFxLevel());
            rvCourse.setAdapter(courseAdapter);
        }

        // Runs whether or not the request succeeded, so getEntity() must be non-null even on
        // failure, or this line throws NullPointerException.
        if (courseListBean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
        } else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event each time the fragment resumes.
        MobclickAgent.onEvent(mContext,"click_network_course");
        // The course list is fetched again on every resume, so it reflects the subject stored most
        // recently.
        mvpPresenter.courseList(SPUtils.getInstance().getString("subjectId","4"),"0");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
