/*
 * Sets up a screen holding a two-page pager, with a discussion fragment and a chart fragment, and
 * a tab strip tied to that pager. onCreate inflates the layout, binds the tab strip and the pager
 * through ButterKnife, then builds the pages. The presenter comes from createPresenter, and
 * results reach the screen through the two AliYunView callbacks.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.fragment.ChartFragment;
import com.ralbefen.ui.tab1.fragment.DiscussFragment;
import com.ralbefen.ui.tab1.presenter.AliYunPresent;
import com.ralbefen.ui.tab1.view.AliYunView;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument ties the base MvpActivity to AliYunPresent, whose instance comes from
 * createPresenter; implementing AliYunView lets that presenter call back into this screen.
 */
public class AliYunLivesActivvity extends MvpActivity<AliYunPresent> implements AliYunView{
    @BindView(R.id.tab_chart)
    XTabLayout tabChart;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    private FragmentManager fragmentManager;
    private HomePagerAdapter contentAdapter;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private String liveId;
    private String liveEntityId;

    private TXLivePlayer mLivePlayer;
    private TXCloudVideoView videoView;

    private String url;

    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_yun_lives_activvity);
        // Binding must come after setContentView, because it looks up tab_chart and vp_chart in
        // the inflated layout, and before initView1, which uses both views.
        ButterKnife.bind(this);
        initView1();

    }

    private void initView1() {
        // Titles and fragments are added in matching order, so the first title goes with the
        // discussion fragment and the second with the chart fragment; adding to one list without
        // the other breaks that pairing.
        tabIndicators = new ArrayList<String>();
        tabFragments = new ArrayList<Fragment>();
        tabIndicators.add("讨论区");
        tabIndicators.add("私聊区");
        DiscussFragment discussFragment = new DiscussFragment();
        Bundle bundle = new Bundle();

        discussFragment.setArguments(bundle);
        tabFragments.add(discussFragment);

        ChartFragment chartFragment = new ChartFragment();
        Bundle bundle1 = new Bundle();

        chartFragment.setArguments(bundle1);
        tabFragments.add(chartFragment);

        // The first color is for unselected tab text and the second for the selected tab, which
        // also uses it for its indicator.
        tabChart.setTabTextColors(ContextCompat.getColor(this, R.color.title), ContextCompat.getColor(this, R.color.chart_green));
        tabChart.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.chart_green));
        fragmentManager = getSupportFragmentManager();
        contentAdapter = new HomePagerAdapter(fragmentManager, AliYunLivesActivvity.this, tabFragments, tabIndicators);
        vpChart.setAdapter(contentAdapter);
        // This runs after the adapter is set, so the tab strip is built from the pager's pages and
        // switching either one moves the other.
        tabChart.setupWithViewPager(vpChart);
    }

    @Override
    protected AliYunPresent createPresenter() {
        // Passing this activity gives the presenter its AliYunView to report back to.
        return new AliYunPresent(this);
    }

    private void initView(String url) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void aliYunChart(AliYunChart aliYunChart) {
        if (aliYunChart.isSuccess()){

        }
    }

    @Override
    public void sendMsg(SendMessageBean sendMessageBean) {

    }

}
