/*
 * Shows a course's detail screen with buying, cart, collect, share and distributor actions.
 * onCreate reads courseId, flag and name from the intent, sets up the title bar and requests the
 * course. The courseDetail callback stores name, price, id, sell type, image and purchase state,
 * then builds the tab pager and sets the collect icon. Taps send login-gated requests through the
 * presenter, and the courseCollect, cancelCollect, addCart and queryFxMy callbacks act on the
 * answers. openCartAfterAdd and isCollect carry a tap's intent to its callback, and lastClickTime
 * throttles the two cart-adding buttons together.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab1.fragment.CourseDoubleFragment;
import com.ralbefen.ui.tab1.fragment.CourseIntroductFragment;
import com.ralbefen.ui.tab1.fragment.CourseListFragment;
import com.ralbefen.ui.tab1.fragment.CourseServiceFragment;
import com.ralbefen.ui.tab1.fragment.TearchTeamFragment;
import com.ralbefen.ui.tab1.presenter.CourseDetailPresenter;
import com.ralbefen.ui.tab1.view.CourseDetailView;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomDialog;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailActivity extends MvpActivity<CourseDetailPresenter> implements CourseDetailView {
    private static final String TAG = "TAG";
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private HomePagerAdapter contentAdapter;
    /**
     * Time of the last accepted buy-now or add-cart tap, shared by both buttons. A tap counts only
     * if at least FAST_CLICK_DELAY_TIME ms have passed: after a tap accepted at 5000, a tap at
     * 5600 (600 ms later) is dropped and one at 6000 is accepted.
     */
    private long lastClickTime = 0;
    //快速点击最少间隔时间 1s
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * Set true by buy-now and false by add-cart before the same addCart request, so the callback
     * knows whether to open the cart or show a toast. The callback resets it after each answer.
     */
    private boolean openCartAfterAdd;
    private String courseName;
    private String courseId;
    private String entityId;
    private String price;
    /**
     * currentPrice, v and leaveflag are read from the intent only when flag is "1" and stay null
     * otherwise. currentPrice and leaveflag are put into the distributor link, where a null is
     * written as the text null.
     */
    private String currentPrice;
    private boolean isCollect;
    private Intent intent;
    private String imgUrl;
    private String flag;
    private String v;
    private String leaveflag;
    private String fxUserId;
    private CustomDialog customDialog;
    /**
     * Greater than zero when the detail response marks the course as bought. It switches the
     * bottom buttons to go-to-class, chooses the go-to-class path and is passed to the tabs.
     */
    private int isPayCourse;
    private String name;
    /**
     * 0 puts CourseListFragment in the second tab; any other value puts CourseDoubleFragment
     * there.
     */
    private int sellType;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.buy_now)
    Button buyNow;
    @BindView(R.id.add_cart)
    Button addCart;
    @BindView(R.id.collect_course)
    TextView collectCourse;
    @BindView(R.id.go_class)
    Button goClass;
    @BindView(R.id.tab_book)
    XTabLayout tabBook;
    @BindView(R.id.vp_book)
    ViewPager vpBook;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.iv_detail2)
    ImageView ivDetail2;
    @BindView(R.id.im_result)
    ImageView imResult;
    @BindView(R.id.tv_result_money)
    TextView tvResultMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_detail);
        // The extras are read before any request. The title shows the name extra, not the server's
        // course name.
        courseId = getIntent().getStringExtra("courseId");
        flag = getIntent().getStringExtra("flag");
        name = getIntent().getStringExtra("name");
        mvpPresenter.courseDetail(courseId);
        title.setBack(true);
        title.setTitle(name);
        title.setImg(getResources().getDrawable(R.mipmap.icon_share));
        // The share tap logs an analytics event keyed by entityId with courseName as its value.
        // Both are null until courseDetail succeeds; HashMap accepts a null key.
        title.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put(entityId, courseName);
                MobclickAgent.onEvent(CourseDetailActivity.this, "click_share",map);
                showShare();
            }
        });

        // With flag "1" the result image and amount are shown. v follows the ￥ sign, so a v of
        // "12.5" reads ￥12.5, and tapping the image leads to queryFxMy.
        if (flag != null && flag.equals("1")) {
            imResult.setVisibility(View.VISIBLE);
            tvResultMoney.setVisibility(View.VISIBLE);
            v = getIntent().getStringExtra("v");
            currentPrice = getIntent().getStringExtra("currentPrice");
            leaveflag = getIntent().getStringExtra("leaveflag");
            tvResultMoney.setText("￥" + v);
        }
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    /**
     * Titles and fragments must stay in matching order because the adapter pairs them by index;
     * here the introduction comes first and the second tab's fragment depends on sellType. All
     * fragments share one Bundle with courseId, name and isPayCourse, so this has to run after
     * courseDetail has set isPayCourse and sellType.
     */
    private void initView() {

        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("课程介绍");
        tabIndicators.add("课程目录");
        tabIndicators.add("名师团队");
        tabIndicators.add("服务条款");

        tabBook.setTabTextColors(ContextCompat.getColor(this, R.color.title), ContextCompat.getColor(this, R.color.status_green));
        tabBook.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("name", name);
        bundle.putInt("isPayCourse", isPayCourse);
        CourseIntroductFragment courseIntroductFragment = new CourseIntroductFragment();
        courseIntroductFragment.setArguments(bundle);
        tabFragments.add(courseIntroductFragment);
        if (sellType == 0) {
            CourseListFragment courseListFragment = new CourseListFragment();
            courseListFragment.setArguments(bundle);
            tabFragments.add(courseListFragment);
        } else {
            CourseDoubleFragment courseDoubleFragment = new CourseDoubleFragment();
            courseDoubleFragment.setArguments(bundle);
            tabFragments.add(courseDoubleFragment);
        }
        TearchTeamFragment tearchTeamFragment = new TearchTeamFragment();
        tearchTeamFragment.setArguments(bundle);
        tabFragments.add(tearchTeamFragment);

        CourseServiceFragment courseServiceFragment = new CourseServiceFragment();
        courseServiceFragment.setArguments(bundle);
        tabFragments.add(courseServiceFragment);

        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments, tabIndicators);
        vpBook.setAdapter(contentAdapter);
        tabBook.setupWithViewPager(vpBook);
    }

    @OnClick({R.id.buy_now, R.id.collect_course, R.id.tv_tel, R.id.add_cart, R.id.go_class, R.id.im_result, R.id.iv_back1, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_now:
                // The analytics event is logged on every tap, before the throttle check, so
                // dropped fast taps are still counted.
                Map<String, String> map = new HashMap<>();
                map.put(entityId, courseName);
                MobclickAgent.onEvent(this, "click_each_buy",map);
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    if (!SPUtils.getInstance().getString("token").isEmpty()) {//判断是否登录
                        openCartAfterAdd = true;
                        // Integer.valueOf throws NumberFormatException if courseId is null or not
                        // numeric. The cart screen opens only later, in the addCart callback, if
                        // the request succeeds.
                        mvpPresenter.addCart(Integer.valueOf(courseId), 0, 1);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    }
                    // The timestamp updates whether the request went out or the user was sent to
                    // login, so both outcomes start the 1 s wait.
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.collect_course:
                map = new HashMap<>();
                map.put(entityId, courseName);
                MobclickAgent.onEvent(this, "click_each_collect",map);
                // Collecting requires login here. The flag flips when the request is sent and flips
                // back on a failed answer; the icon follows only a successful response.
                if (!SPUtils.getInstance().getString("token").isEmpty()) {//判断是否登录
                    if (isCollect) {
                        mvpPresenter.cancelCollect(courseId);
                    } else {
                        mvpPresenter.courseCollect(courseId);
                    }
                    isCollect = !isCollect;
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.tv_tel:
                MobclickAgent.onEvent(this, "click_consult");
                intent = new Intent(this, ConsultationActivity.class);
                startActivity(intent);
                break;
            case R.id.add_cart:

                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    if (!SPUtils.getInstance().getString("token").isEmpty()) {//判断是否登录
                        // The toast appears in addCart(ShopCartBean) once the request succeeds.
                        openCartAfterAdd = false;
                        mvpPresenter.addCart(Integer.valueOf(courseId), 0, 1);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    }
                    lastClickTime = System.currentTimeMillis();

                }

                break;
            case R.id.go_class:
                if (!SPUtils.getInstance().getString("token").isEmpty()) {//判断是否登录
                    // A bought course goes to the main screen with the quest "0" and course "1"
                    // extras. Otherwise the course is added to the cart and the cart screen opens
                    // at once, without waiting for the answer; openCartAfterAdd is left unchanged,
                    // so the callback acts on its current value.
                    if (isPayCourse > 0) {
                        intent = new Intent(this, MainActivity.class);
                        intent.putExtra("quest", "0");
                        intent.putExtra("course", "1");
                        startActivity(intent);
                    } else {

                        mvpPresenter.addCart(Integer.valueOf(courseId), 0, 1);
                        Intent intent = new Intent(this, CartDetailActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.im_result:
                if (!SPUtils.getInstance().getString("token").isEmpty()) {//判断是否登录
                    // Fetches the user's distributor record; the answer is handled in queryFxMy.
                    mvpPresenter.queryFxMy();
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Shows the dialog and then sets the link (eType=1, courseId, stored userId), the course name
     * as title, a sentence quoting the course name, and the image from the detail response.
     * courseName and imgUrl are null until that response arrives.
     */
    private void showShare() {
        ShareDialog dialog = new ShareDialog(this);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        dialog.setShareContent(ConectURL.http3 + "share/info?eType=1&eId=" + courseId + "&userId=" + SPUtils.getInstance().getString("userId"), courseName, "我正在学习明德学苑课程《" + courseName + "》", imgUrl, ShareDialog.SET_TYPE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result to finish a share made through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void courseCollect(BaseBean bean) {
        // isCollect was already flipped at tap time. Success only updates the icon, and a failure
        // resets the flag to false so it matches the icon that was never changed.
        if (bean.isSuccess()) {
            setCollectImg(R.mipmap.collected_course);
            ToastUtils.showToast(this, bean.getMessage());
        } else {
            isCollect = false;
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void cancelCollect(BaseBean bean) {
        // A failure restores isCollect to true, undoing the flip made at tap time, while the icon
        // stays as it was.
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, bean.getMessage());
            setCollectImg(R.mipmap.collect_course);
        } else {
            isCollect = true;
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void courseDetail(CourseDetailBean bean) {
        // On failure only the server message is shown, and no tabs are built.
        if (bean.isSuccess()) {
            isPayCourse = bean.getIsPayCourse();
            // A bought course shows only the go-to-class button; otherwise buyNow carries the buy
            // label.
            if (isPayCourse > 0) {
                buyNow.setText("去上课");
                buyNow.setVisibility(View.GONE);
                addCart.setVisibility(View.GONE);
                goClass.setVisibility(View.VISIBLE);
            } else {
                buyNow.setText("立即购买");
            }
            // The event is keyed by the course id as a string, e.g. "42", with the course name as
            // its value.
            Map<String,String> map = new HashMap<>();
            map.put(bean.getCourse().getId()+"", bean.getCourse().getName());
            MobclickAgent.onEvent(this, "each_couse_click",map);

            courseName = bean.getCourse().getName();
            price = bean.getCourse().getCurrentPrice() + "";
            entityId = bean.getCourse().getId() + "";
            // sellType and isPayCourse must be stored before initView, which reads both.
            sellType = bean.getCourse().getSellType();
            imgUrl = bean.getEntity().getMobileLogo();
            initView();
            Glide.with(this).load(bean.getEntity().getMobileLogo()).into(ivDetail2);
            // The server's favourite flag seeds isCollect and the icon, so the first collect tap
            // sends the matching request.
            if (bean.isIsfav()) {
                setCollectImg(R.mipmap.collected_course);
                isCollect = true;
            } else {
                setCollectImg(R.mipmap.collect_course);
                isCollect = false;
            }

        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }


    }

    @Override
    public void addCart(ShopCartBean bean) {
        // Buy-now opens the cart and other callers get a toast, only when the result succeeds;
        // a failure is told to the user.
        if (bean.isSuccess()) {
            // openCartAfterAdd tells whether buy-now sent the request: true opens the cart, false
            // shows a toast.
            if (openCartAfterAdd) {
                startActivity(new Intent(this, CartDetailActivity.class));
            } else {
                ToastUtils.showToast(this, "已加入购物车");
            }
        } else {
            ToastUtils.showToast(this, "加入购物车失败");
        }
        // Reset after every answer, so a later add-cart answer does not open the cart.
        openCartAfterAdd = false;
    }

    @Override
    public void queryFxMy(MyFxBean value) {
        if (value.getFxUser() == null) {
            Intent intent = new Intent();
            // A VIEW action with an http URI hands the link to a browser or another handler;
            // startActivity throws ActivityNotFoundException if none can handle it.
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(ConectURL.http3 + "/mobile/fx/appfxzclick?courseId=" + courseId + "&currentPrice=" + currentPrice + "&leaveflag=" + leaveflag + "&fxUserId=" + "&medUserId=" + SPUtils.getInstance().getString("userId")));
            startActivity(intent);
        } else {
            if (value.getFxUser().getStatus() == 1) {
                ToastUtils.showToast(this, "你已被拉黑,请联系工作人员");
            } else {
                if (value.getFxUser().getApproveStatus() == 0) {
                    ToastUtils.showToast(this, "正在审核中....");
                }
                if (value.getFxUser().getApproveStatus() == 1) {
                    fxUserId = value.getFxUser().getId() + "";
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(ConectURL.http3 + "/mobile/fx/appfxzclick?courseId=" + courseId + "&currentPrice=" + currentPrice + "&leaveflag=" + leaveflag + "&fxUserId=" + fxUserId + "&medUserId=" + SPUtils.getInstance().getString("userId")));
                    startActivity(intent);
                }
                if (value.getFxUser().getApproveStatus() == 2) {
                    customDialog = new CustomDialog(this, "您未通过分销商入驻审核,是否重新审核", "是", "否");
                    customDialog.show();
                    customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                        Map<String, String> eachPay = new HashMap<String, String>();

                        @Override
                        public void onAlogClickRight() {
                            fxUserId = value.getFxUser().getId() + "";
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(ConectURL.http3 + "/mobile/fx/appfxzclick?courseId=" + courseId + "&currentPrice=" + currentPrice + "&leaveflag=" + leaveflag + "&fxUserId=" + fxUserId + "&medUserId=" + SPUtils.getInstance().getString("userId")));
                            startActivity(intent);
                            customDialog.dismiss();
                        }

                        @Override
                        public void onAlogClickLeft() {
                            customDialog.dismiss();

                        }
                    });
                }
            }
        }
    }


    /**
     * Places the drawable above the collect text. setCompoundDrawables draws nothing for a
     * drawable without bounds, so the bounds are first set to its minimum size.
     */
    private void setCollectImg(int drawableId) {
        final Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        collectCourse.setCompoundDrawables(null, drawable, null, null);
    }


}
