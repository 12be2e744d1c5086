/*
 * Supplies a ViewPager with fragments and tab titles taken from two caller-owned lists that are
 * matched by index. The state-saving base class removes the fragments of pages that move out of
 * range and keeps only their saved state. The page count follows the fragment list, so the title
 * list needs at least as many entries.
 */
package com.ralbefen.ui.tab1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 我的课程按年份分页的adapter. 每次刷新都会新建adapter和fragment, 所以不复用旧的fragment
 */
public class CoursePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;

    public CoursePagerAdapter(FragmentManager fm, List<Fragment> tabFragments, List<String> tabIndicators) {
        super(fm);
        this.tabFragments = tabFragments;
        this.tabIndicators = tabIndicators;
    }

    @Override
    public Fragment getItem(int position) {
        return tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return tabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabIndicators.get(position);
    }
}
