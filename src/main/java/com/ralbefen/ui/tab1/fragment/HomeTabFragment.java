package com.ralbefen.ui.tab1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends BaseFragment {

    @BindView(R.id.tab_home)
    XTabLayout tabHome;
    @BindView(R.id.vp_tab)
    ViewPager vpTab;

    private HomePagerAdapter contentAdapter;
    private FragmentManager fragmentManager;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.home_tab);
    }

    @Override
    public void initView(View view) {

        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("精选");
        tabIndicators.add("体验课");
        tabIndicators.add("网络课");
        tabIndicators.add("面授课");

        tabFragments.add(new CullFragment());
        tabFragments.add(new FreeCourseFragment());
        tabFragments.add(new NoteTeachFragment());
        tabFragments.add(new FaceTeachFragment());
        tabHome.setTabTextColors(ContextCompat.getColor(getContext(), R.color.title),
                ContextCompat.getColor(getContext(), R.color.status_green));
        tabHome.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.status_green));


        fragmentManager = getChildFragmentManager();
        contentAdapter = new HomePagerAdapter(fragmentManager, getContext(), tabFragments, tabIndicators);
        vpTab.setAdapter(contentAdapter);
        vpTab.setOffscreenPageLimit(5);
        tabHome.setupWithViewPager(vpTab); //将TabLayout和ViewPager关联起来。

    }
}
