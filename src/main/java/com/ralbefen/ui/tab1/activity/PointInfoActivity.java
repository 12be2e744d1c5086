/*
 * Shows the points detail screen: a title bar and two pager tabs, each holding a
 * PointInfoFragment. The two fragments differ only in their "flag" argument, "1" on the income tab
 * and "2" on the spending tab. Their positions match the tab labels. Setup runs once, from
 * onCreate.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.fragment.PointInfoFragment;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class PointInfoActivity extends BaseActivity {
    @BindView(R.id.tab_mag)
    XTabLayout tabMag;
    @BindView(R.id.vp_mag)
    ViewPager vpMag;
    @BindView(R.id.title_msg)
    TitleBar titleMsg;
    private HomePagerAdapter contentAdapter;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);
        // The title bar is used right after setContentView. The layout loaded is message_activity,
        // whose ids tab_mag, vp_mag and title_msg back the bound fields.
        titleMsg.setTitle("明细");
        titleMsg.setBack(true);
        initView();
    }
    private void initView(){
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("收入");
        tabIndicators.add("支出");
        PointInfoFragment message1 = new PointInfoFragment();
        Bundle args = new Bundle();
        // The flag string is the only thing that separates the two fragments; "1" pairs with the
        // first label and "2" with the second.
        args.putString("flag","1");
        message1.setArguments(args);
        tabFragments.add(message1);
        PointInfoFragment message2 = new PointInfoFragment();
        Bundle args2 = new Bundle();
        args2.putString("flag","2");
        message2.setArguments(args2);
        tabFragments.add(message2);
        tabMag.setTabMode(XTabLayout.MODE_FIXED);
        tabMag.setTabTextColors(ContextCompat.getColor(this, R.color.chose), ContextCompat.getColor(this,R.color.point_change));
        tabMag.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.status_green));
        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments,
                tabIndicators);
        vpMag.setAdapter(contentAdapter);
        // Tab titles come from the adapter, so they follow the order of tabIndicators.
        tabMag.setupWithViewPager(vpMag);
    }

}
