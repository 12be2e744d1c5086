/*
 * Feeds a ViewPager from a fragment list and a title list that are paired by index. The base class
 * keeps each fragment it has created in the fragment manager and reuses it for the same position.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页adapter: 标题和fragment按下标配对
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;

    public HomePagerAdapter(FragmentManager fm, Context context, List<Fragment> tabFragments, List<String> tabIndicators) {
        super(fm);
        this.tabFragments = tabFragments;
        this.tabIndicators = tabIndicators;
    }

    @Override
    public Fragment getItem(int position) {
        return tabFragments.get(position);
    }

    /**
     * 页数按标题数: 有的页面先设好标题、关联TabLayout之后才加入fragment
     */
    @Override
    public int getCount() {
        // Position n is only valid once the fragment list also has an entry at n. Otherwise
        // getItem throws IndexOutOfBoundsException.
        return tabIndicators.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabIndicators.get(position);
    }
}
