/*
 * Home tab that loads the home data for the chosen subject and shows it in a vertical list. It
 * reloads on every resume and whenever a MessageSubject event arrives. It registers with EventBus
 * when its layout is set and unregisters in onDestroy. The presenter answers through setHomeData,
 * which builds the adapter and keeps the bean for the sticky guide event. It also answers through
 * doQuest, which shows a promotion dialog built from a lazily inflated view whose buttons share
 * one click listener.
 */
package com.ralbefen.ui.tab1.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomeTabAdapter;
import com.ralbefen.ui.tab1.bean.HomeBean;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.HomePresenter;
import com.ralbefen.ui.tab1.view.HomeView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.LoadingDialog;
import com.xq.fasterdialog.dialog.NormalDialog;
import com.xq.fasterdialog.dialog.base.BaseDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CullFragment extends MvpFragment<HomePresenter> implements HomeView {
    @BindView(R.id.rv_tabs_cull)
    RecyclerView rvTab;
    Unbinder unbinder;
    private View addFooterView;
    private HomeTabAdapter homeTabAdapter;
    private NormalDialog mCustomDialog;
    private ImageView mImgWeekend;
    private ImageView mImgGo;
    private ImageView mImgCencle;
    private ConstraintLayout mRlWeekend;

    private ImageView mIvNewCancel;
    private TextView mTvGoMoney;
    private RelativeLayout mRlyear;
    private ImageView mRedPaper;
    /**
     * Promotion dialog layout, inflated once by setActivityDialog and then reused as the dialog's
     * content.
     */
    private View view;
    /**
     * Holds only the latest home bean; getStickyData checks its first entry.
     */
    private ArrayList<HomeBean> homeBeans;
    @BindView(R.id.img_week)
    ImageButton imgWeek;
    /**
     * One listener serves the dialog's image buttons and dispatches on the view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_go:
                    // A non-empty saved token opens the activity page in a browser with the token
                    // in the query; otherwise the user is sent to login.
                    if (SPUtils.getInstance().getString("token") != null && !"".equals(SPUtils.getInstance().getString("token"))) {
                        Uri uri = Uri.parse("https://app.medcourse.example/app/activity/training/index?token=" + SPUtils.getInstance().getString("token"));
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);

                    } else {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    }

                    break;
                case R.id.img_cencle:
                    // Closing the dialog reveals the week button and plays its animation.
                    if (mCustomDialog != null) {
                        mCustomDialog.dismiss();
                        mCustomDialog.create();
                        imgWeek.setVisibility(View.VISIBLE);
                        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.animation);
                        imgWeek.startAnimation(animation);
                    }
                    break;
            }
        }
    };
    private Boolean weekFirst=true;

    @Subscribe
    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cull);
        // The check keeps a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The loading dialog shown here is dismissed in setHomeData; the subject id comes from
        // preferences and falls back to "4" when none is saved.
        LoadingDialog.show(getContext());
        mvpPresenter.getHomeData(SPUtils.getInstance().getString("subjectId", "4"));

    }

    //活动
    private View setActivityDialog() {
        // Inflates and wires the dialog view only on the first call, returning null then and the
        // cached view afterwards; doQuest uses the view field rather than the return value.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.new_year, null);
            mRlyear = view.findViewById(R.id.rl_year);
            mIvNewCancel = view.findViewById(R.id.iv_new_cancel);
            mRedPaper = view.findViewById(R.id.red_paper);
            mTvGoMoney = view.findViewById(R.id.tv_go_money);
            mIvNewCancel.setOnClickListener(onClickListener);
            mTvGoMoney.setOnClickListener(onClickListener);

            //周末免费
            mRlWeekend = (ConstraintLayout) view.findViewById(R.id.rl_weekend);
            mImgWeekend = (ImageView) view.findViewById(R.id.img_weekend);
            mImgGo = (ImageView) view.findViewById(R.id.img_go);
            mImgCencle = (ImageView) view.findViewById(R.id.img_cencle);
            mImgGo.setOnClickListener(onClickListener);
            mImgCencle.setOnClickListener(onClickListener);
            return null;
        } else {
            return view;
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }



    /**
     * Runs on the main thread so it can show loading UI; the course carried by the event selects
     * which home data to fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData1(MessageSubject messageSubject) {
        LoadingDialog.show(getContext());
        mvpPresenter.getHomeData(messageSubject.getCourse());
    }


    @Override
    public void setHomeData(HomeBean homeBean) {
        // Dismissed before the success check, so the loading dialog also closes on unsuccessful
        // responses.
        LoadingDialog.dismiss(getContext());
        if (homeBean.isSuccess()) {
            // Each load replaces the adapter and the list holder with new ones.
            homeTabAdapter = new HomeTabAdapter(homeBean);
            homeBeans = new ArrayList<>();
            homeBeans.add(homeBean);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTab.setLayoutManager(layoutManager);
            rvTab.setAdapter(homeTabAdapter);
            homeTabAdapter.setTitleOnClick(new HomeTabAdapter.OnTitleOnClick() {
                @Override
                public void onTileClick(int tab) {
                    // Tabs 1 and 2 select the host ViewPager page with the same index; any other
                    // value jumps to page 4.
                    if(tab==1){
                        ViewPager viewById = getActivity().findViewById(R.id.vp_tab);
                        viewById.setCurrentItem(tab);
                    }else if(tab==2){
                        ViewPager viewById = getActivity().findViewById(R.id.vp_tab);
                        viewById.setCurrentItem(tab);
                    }
                    else{
                        ViewPager viewById = getActivity().findViewById(R.id.vp_tab);
                        viewById.setCurrentItem(4);
                    }
                }
            });
            homeTabAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initView(View view) {

    }


    @Override
    public void doQuest(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // Called to make sure the view field is inflated and wired before it is used below.
            setActivityDialog();
            // The weekend image is loaded only for a non-empty path; otherwise the layout's own
            // image stays.
            if (baseBean.getImagePath() != null && !baseBean.getImagePath().equals("")) {
                Glide.with(getContext()).load(baseBean.getImagePath()).into(mImgWeekend);
            }

            // A new dialog is created for each successful response, with the cached view as its
            // content.
            mCustomDialog = new NormalDialog(getContext());
            mCustomDialog.setCustomView(view);//填充进来的布局
            mCustomDialog.setHeightWrap();//高度为wrap_content
            mCustomDialog.setWidthWrap();//宽度为wrap_content
            mCustomDialog.setStyle(BaseDialog.STYLE_TRANSLUCENT);

            mCustomDialog.show();
             weekFirst = false;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setContentLayout.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Because the subscription is sticky, the last posted event is delivered as soon as the
     * fragment registers, which can be before any home data exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getStickyData(String eventName) {
        if(eventName.equals("newbeiGuides")){
            // Opens the adapter's dialog only when home data has loaded and its first bean reports
            // isIsrecevie.
            if (homeBeans != null && homeBeans.size()>0) {
                if (homeBeans.get(0).isIsrecevie()) {
                    homeTabAdapter.OpenDialog();
                }
            }
        }
    }
}
