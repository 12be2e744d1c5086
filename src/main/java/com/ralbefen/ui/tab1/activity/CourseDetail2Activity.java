/*
 * Shows one course's detail screen. onCreate reads the courseId extra and asks the presenter for
 * the course, and the courseDetail callback stores name, price, id and image, builds the four-tab
 * pager and sets the collect icon. Buy-now uses the fields that callback stored and waits for
 * entityId, while collect and share send courseId from the launching intent. The collect and
 * cancel callbacks keep isCollect and the icon in step, and onActivityResult passes results on to
 * the share SDK so a share can finish.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab1.fragment.CourseIntroductFragment;
import com.ralbefen.ui.tab1.fragment.CourseListFragment;
import com.ralbefen.ui.tab1.fragment.CourseServiceFragment;
import com.ralbefen.ui.tab1.fragment.TearchTeamFragment;
import com.ralbefen.ui.tab1.presenter.CourseDetailPresenter;
import com.ralbefen.ui.tab1.view.CourseDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Only courseDetail, courseCollect and cancelCollect change this screen; queryFxMy and addCart
 * have empty bodies here.
 */
public class CourseDetail2Activity extends MvpActivity<CourseDetailPresenter> implements CourseDetailView {
    @BindView(R.id.collect_course)
    TextView collectCourse;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.buy_now)
    Button buyNow;
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private HomePagerAdapter contentAdapter;
    @BindView(R.id.tab_book)
    XTabLayout tabBook;
    @BindView(R.id.vp_book)
    ViewPager vpBook;
    public String courseName;
    private String entityId;
    private String price;
    public String courseId;
    /**
     * Whether the course is in the user's favourites. It is set from the detail response and
     * afterwards only by a successful collect or cancel callback, and it decides which request a
     * collect tap sends.
     */
    private boolean isCollect;
    private Intent intent;
    public String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_detail);
        // courseId may be null if the extra is missing; it goes as is to the detail request, the
        // tab fragments and the share link.
        courseId = getIntent().getStringExtra("courseId");
        mvpPresenter.courseDetail(courseId);
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    /**
     * Tab titles and fragments are added in the same order because the adapter pairs them by
     * index: course list, introduction, teacher team, service terms. Every fragment gets the same
     * Bundle carrying courseId. This runs from courseDetail on each successful response, so each
     * response creates a fresh adapter.
     */
    private void initView() {
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("课程目录");
        tabIndicators.add("课程介绍");
        tabIndicators.add("名师团队");
        tabIndicators.add("服务条款");

        // The first color is for unselected tab text and the second for the selected tab; the
        // indicator uses the same green.
        tabBook.setTabTextColors(ContextCompat.getColor(this, R.color.title), ContextCompat.getColor(this, R.color.status_green));
        tabBook.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        CourseListFragment courseListFragment = new CourseListFragment();
        courseListFragment.setArguments(bundle);
        tabFragments.add(courseListFragment);

        CourseIntroductFragment courseIntroductFragment = new CourseIntroductFragment();
        courseIntroductFragment.setArguments(bundle);
        tabFragments.add(courseIntroductFragment);

        TearchTeamFragment tearchTeamFragment = new TearchTeamFragment();
        tearchTeamFragment.setArguments(bundle);
        tabFragments.add(tearchTeamFragment);

        CourseServiceFragment courseServiceFragment = new CourseServiceFragment();
        courseServiceFragment.setArguments(bundle);
        tabFragments.add(courseServiceFragment);

        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments, tabIndicators);
        vpBook.setAdapter(contentAdapter);
        // setupWithViewPager reads the tab labels from the adapter, so it must run after
        // setAdapter.
        tabBook.setupWithViewPager(vpBook);
    }

    @OnClick({R.id.iv_back1, R.id.iv_share, R.id.collect_course, R.id.tv_tel, R.id.buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;
            case R.id.iv_share:

                showShare();
                break;
            case R.id.collect_course:
                // The flag and the icon change only in courseCollect or cancelCollect on success.
                if (isCollect) {
                    mvpPresenter.cancelCollect(courseId);

                } else {
                    mvpPresenter.courseCollect(courseId);
                }

                break;
            case R.id.tv_tel:
                intent = new Intent(this, ConsultationActivity.class);
                startActivity(intent);
                break;
            case R.id.buy_now:
                // SPUtils returns an empty string when no token is stored, so an empty token means
                // not logged in and the tap opens the login screen instead.
                if (!SPUtils.getInstance().getString("token").isEmpty()) {//判断是否登录
                    if (entityId == null) {
                        break;
                    }
                    intent = new Intent(this, OrderConfirmActivity.class);
                    // These extras come from the last successful courseDetail; the tap is ignored
                    // until it arrives.
                    intent.putExtra("entityName", courseName);
                    intent.putExtra("price", price);
                    intent.putExtra("entityId", entityId);
                    intent.putExtra("imgUrl", imgUrl);
                    intent.putExtra("from", "course");


                    startActivity(intent);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Shows the dialog and then sets its content on that same instance: a link built from the
     * share base URL with eType=1, this courseId and the stored userId, a fixed greeting, the
     * course name and a fixed logo image URL. Before courseDetail succeeds, courseName is null.
     */
    private void showShare() {
        ShareDialog dialog = new ShareDialog(this);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.setShareContent(ConectURL.http3 + "share/info?eType=1&eId=" + courseId + "&userId=" + SPUtils.getInstance().getString("userId"), "欢迎来到明德学苑:", courseName, ConectURL.http1 + "resource/special/mobile/load/images/xzym-logo.png", ShareDialog.SET_TYPE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result to finish a share made through another app; the
        // super call keeps the normal result dispatch.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void courseCollect(BaseBean bean) {
        // The server message is shown either way; only success switches the icon and the flag to
        // collected.
        if (bean.isSuccess()) {
            setCollectImg(R.mipmap.collected_course);
            isCollect = true;
            ToastUtils.showToast(this, bean.getMessage());
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void queryFxMy(MyFxBean bean) {

    }

    @Override
    public void cancelCollect(BaseBean bean) {
        // Only success clears the flag and restores the uncollected icon.
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, bean.getMessage());
            setCollectImg(R.mipmap.collect_course);
            isCollect = false;
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void courseDetail(CourseDetailBean bean) {
        // On failure nothing changes, so no tabs are built and buy-now stays inert. The id is
        // stored as a string, e.g. an id of 42 becomes "42".
        if (bean.isSuccess()) {
            courseName = bean.getCourse().getName();
            // This screen passes the current price on to checkout. The value is turned into a
            // String by concatenation.
            price = bean.getCourse().getCurrentPrice() + "";
            entityId = bean.getCourse().getId() + "";
            imgUrl = bean.getEntity().getMobileLogo();
            initView();
            Glide.with(this).load(bean.getEntity().getMobileLogo()).into(ivDetail);
            // The server's favourite flag seeds isCollect and the icon, so the first collect tap
            // sends the matching request.
            if (bean.isIsfav()) {
                setCollectImg(R.mipmap.collected_course);
                isCollect = true;
            } else {
                setCollectImg(R.mipmap.collect_course);
                isCollect = false;
            }

        }
    }

    @Override
    public void addCart(ShopCartBean bean) {

    }

    /**
     * Places the drawable above the collect text. setCompoundDrawables draws nothing for a
     * drawable without bounds, so the bounds are first set to its minimum size.
     */
    private void setCollectImg(int drawableId) {
        final Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight());
        collectCourse.setCompoundDrawables(null, drawable, null, null);
    }
}
