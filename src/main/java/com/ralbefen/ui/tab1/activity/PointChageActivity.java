/*
 * Builds the points-exchange screen: a title bar whose right action opens a rules web page, and a
 * two-tab pager holding a question-bank fragment and a course fragment. initView runs from both
 * onCreate and onResume. So each resume creates new tab lists, a new adapter, new fragments and a
 * new click listener, and attaches them again to the same bound views.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.fragment.ChageCourseFragment;
import com.ralbefen.ui.tab1.fragment.ChageQuest1Fragment;
import com.ralbefen.ui.tab4.activity.PointWebViewActivity;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换
 */
public class PointChageActivity extends BaseActivity {
    @BindView(R.id.title_chage)
    TitleBar titleChage;
    @BindView(R.id.xtab_point)
    XTabLayout xtabPoint;
    @BindView(R.id.vp_point)
    ViewPager vpPoint;
    private Intent intent;
    private int point;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private HomePagerAdapter contentAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_exchange);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void initView(){
        titleChage.setBack(true);
        titleChage.setTitle("积分兑换");
        titleChage.setTitleRight("规则");
        //查看兑换规则
        titleChage.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               intent = new Intent(PointChageActivity.this,PointWebViewActivity.class);
               startActivity(intent);
            }
        });
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("兑换题库");
        tabIndicators.add("兑换课程");
        // Fixed mode lays out the tabs across the full width. The text takes one of two colors
        // depending on selection, and the selected indicator is green.
        xtabPoint.setTabMode(XTabLayout.MODE_FIXED);
        xtabPoint.setTabTextColors(ContextCompat.getColor(this, R.color.chose), ContextCompat.getColor(this,R.color.point_change));
        xtabPoint.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.status_green));
        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments,
                tabIndicators);
        vpPoint.setAdapter(contentAdapter);
        // The tab strip takes its titles from the adapter, so the order of tabIndicators sets the
        // labels: index 0 is the question bank and index 1 the courses.
        xtabPoint.setupWithViewPager(vpPoint);
        ChageQuest1Fragment quest = new ChageQuest1Fragment();
        ChageCourseFragment course =new ChageCourseFragment();
        // The fragments are appended after the adapter is attached, in the same order as
        // tabIndicators, so each label lines up with its page.
        tabFragments.add(quest);
        tabFragments.add(course);
    }
}
