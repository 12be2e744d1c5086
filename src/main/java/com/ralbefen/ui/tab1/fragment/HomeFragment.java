package com.ralbefen.ui.tab1.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.login.activity.OneLoginActivity;
import com.ralbefen.ui.tab1.activity.ConsultationActivity;
import com.ralbefen.ui.tab1.activity.MessagesActivity;
import com.ralbefen.ui.tab1.activity.SwitchMajorHomeActivity2;
import com.ralbefen.ui.tab1.presenter.HomeCoursePresenter;
import com.ralbefen.ui.tab1.view.HomeCourseView;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.xq.fasterdialog.dialog.NormalDialog;
import com.xq.fasterdialog.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程入口界面
 */

public class HomeFragment extends MvpFragment<HomeCoursePresenter> implements HomeCourseView {

    @BindView(R.id.home_frame)
    FrameLayout homeFrame;

    @BindView(R.id.tv_chose_course)
    TextView tvChoseCourse;

    @BindView(R.id.tv_class1)
    TextView tvClass;
    @BindView(R.id.tv_chose_title)
    TextView tvChoseTitle;
    @BindView(R.id.rl_point_tips)
    RelativeLayout ivPoint;
    @BindView(R.id.iv_point_tips)
    View ivPointTips;
    private View view;
    private ImageView mRedPaper;
    private TextView mTvGoMoney;
    private RelativeLayout mRlyear;
    private ImageView mIvNewCancel;
    private ConstraintLayout mRlWeekend;
    private ImageView mImgWeekend;
    private ImageView mImgGo;
    private ImageView mImgCencle;
    private NormalDialog mCustomDialog;
    Unbinder unbinder;
    private FragmentManager fm;
    private FragmentTransaction ft;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private HomeTabFragment homeTabFragment;

    private CourseFragment2 courseFragment;

    private Fragment mCurrentFragment = null;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.home_fragment);
    }

    @Override
    public void initView(View view) {

        /**
         * 新手引导遮罩
         */
        NewbieGuide.with(this)
                .setLabel("guide1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvChoseTitle, HighLight.Shape.CIRCLE) //添加高亮区域
                        .setLayoutRes(R.layout.activity_guide_chose)
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvClass, HighLight.Shape.CIRCLE) //添加高亮区域
                        .setLayoutRes(R.layout.activity_guide_class)
                )
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.activity_guide_question)
                )
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        SPUtils.getInstance().put("NewbieGuide", "newbeiGuides");
                        EventBus.getDefault().postSticky("newbeiGuides");

                    }
                }).show();

        fm = getChildFragmentManager();
        homeTabFragment = new HomeTabFragment();
        courseFragment = new CourseFragment2();
        fragments.add(homeTabFragment);
        fragments.add(courseFragment);

        if (SPUtils.getInstance().getBoolean("isLogin") || SPUtils.getInstance().getBoolean("course")) {
            chageCourse(0);
            mvpPresenter.isread();
        } else {
            chageCourse(0);
        }
    }

    private View setActivityDialog() {

        if (view == null) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.new_year, null);

            mRlyear = view.findViewById(R.id.rl_year);
            mIvNewCancel = view.findViewById(R.id.iv_new_cancel);
            mRedPaper = view.findViewById(R.id.red_paper);
            mTvGoMoney = view.findViewById(R.id.tv_go_money);


            mIvNewCancel.setOnClickListener(onClickListener);
            mTvGoMoney.setOnClickListener(onClickListener);

            //周末派送
            mRlWeekend = view.findViewById(R.id.rl_weekend);
            mImgWeekend = view.findViewById(R.id.img_weekend);
            mImgGo = view.findViewById(R.id.img_go);
            mImgCencle = view.findViewById(R.id.img_cencle);
            mImgGo.setOnClickListener(onClickListener);
            mImgCencle.setOnClickListener(onClickListener);

            return null;
        } else {
            return view;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {//fragment显示/隐藏时调用
        super.onHiddenChanged(hidden);
        if (!hidden && SPUtils.getInstance().getBoolean("isLogin")) {
            mvpPresenter.isread();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tvChoseTitle.setText(SPUtils.getInstance().getString("subjectName", "临床执业医师"));
        if (SPUtils.getInstance().getBoolean("isLogin")) {
            mvpPresenter.isread();
        }
    }

    /**
     * index:position
     */
    public void switchFragment(int index) {
        Constants.TabPosition=index;
        Fragment targetFragment = fragments.get(index);
        if (mCurrentFragment == null) {
            ft = fm.beginTransaction();
            ft.add(R.id.home_frame, targetFragment).show(targetFragment);
            ft.commitAllowingStateLoss();
            mCurrentFragment = targetFragment;
            return;
        }
        if (mCurrentFragment != targetFragment) {
            ft = fm.beginTransaction();
            if (!targetFragment.isAdded()) {
                ft.hide(mCurrentFragment).add(R.id.home_frame, targetFragment).show(targetFragment);
            } else {
                ft.hide(mCurrentFragment).show(targetFragment);
            }
            mCurrentFragment = targetFragment;
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * 按钮切换
     *
     * @param index
     */
    public void chageCourse(int index) {
        if (index == 0) {
            tvChoseCourse.setBackground(getResources().getDrawable(R.drawable.shape_green_left_radius));
            tvClass.setBackground(null);
            tvChoseCourse.setTextColor(getResources().getColor(R.color.white));
            tvClass.setTextColor(getResources().getColor(R.color.status_green));
            switchFragment(index);
        } else {
            tvClass.setBackground(getResources().getDrawable(R.drawable.shape_green_right_radius));
            tvChoseCourse.setBackground(null);
            tvClass.setTextColor(getResources().getColor(R.color.white));
            tvChoseCourse.setTextColor(getResources().getColor(R.color.status_green));
            switchFragment(index);
        }
    }

    Intent intent;

    @OnClick({R.id.tv_chose_course, R.id.tv_class1, R.id.tv_chose_title, R.id.iv_server, R.id.rl_point_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_server:
                intent = new Intent(getContext(), ConsultationActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chose_course:
                tvChoseCourse.setBackground(getResources().getDrawable(R.drawable.shape_green_left_radius));
                tvClass.setBackground(null);
                tvChoseCourse.setTextColor(getResources().getColor(R.color.white));
                tvClass.setTextColor(getResources().getColor(R.color.status_green));
                switchFragment(0);
                break;
            case R.id.tv_class1:
                if (SPUtils.getInstance().getString("token").isEmpty()) {
                    intent = new Intent(getContext(), OneLoginActivity.class);
                    startActivity(intent);
                } else {
                    tvClass.setBackground(getResources().getDrawable(R.drawable.shape_green_right_radius));
                    tvChoseCourse.setBackground(null);
                    tvClass.setTextColor(getResources().getColor(R.color.white));
                    tvChoseCourse.setTextColor(getResources().getColor(R.color.status_green));
                    switchFragment(1);
                }
                break;
            case R.id.tv_chose_title:
                if (SPUtils.getInstance().getString("token").isEmpty()) {
                    intent = new Intent(getContext(), OneLoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), SwitchMajorHomeActivity2.class);
                    intent.putExtra("major", "home");
                    startActivity(intent);
                }
                break;
            case R.id.rl_point_tips:
                if (SPUtils.getInstance().getString("token").isEmpty()) {
                    intent = new Intent(getContext(), OneLoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), MessagesActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_go:
                    if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                        Intent i = new Intent(HomeFragment.this.getContext(), OneLoginActivity.class);
                        startActivity(i);
                    } else {
                        Uri uri = Uri.parse("https://app.example/app/activity/training/index?token=" + SPUtils.getInstance().getString("token"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                    break;
                case R.id.img_cencle:
                    if (mCustomDialog != null) {
                        mCustomDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected HomeCoursePresenter createPresenter() {
        return new HomeCoursePresenter(this);
    }

    @Override
    public void getSubject(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            SPUtils.getInstance().put("subjectName", baseBean.getEntity());
            tvChoseTitle.setText(baseBean.getEntity());
        } else {
            ToastUtils.showToast(getContext(), "数据加载错误");
        }
    }

    @Override
    public void isread(NewsBean baseBean) {
        if (baseBean.isSuccess()) {
            if (baseBean.getMsgcount() > 0) {
                ivPointTips.setVisibility(View.VISIBLE);
            } else {
                ivPointTips.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void doQuest(BaseBean bean) {
        if (bean.isSuccess()) {
            setActivityDialog();
            if (bean.getImagePath() != null && !bean.getImagePath().equals("")) {
                Glide.with(getContext()).load(bean.getImagePath()).into(mImgWeekend);
            }
            mCustomDialog = new NormalDialog(getContext());
            mCustomDialog.setCustomView(view);
            mCustomDialog.setHeightWrap();
            mCustomDialog.setWidthWrap();
            mCustomDialog.setStyle(BaseDialog.STYLE_TRANSLUCENT);
            mCustomDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
