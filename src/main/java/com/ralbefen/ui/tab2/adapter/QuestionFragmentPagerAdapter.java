package com.ralbefen.ui.tab2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per question fragment. It keeps the caller's list itself, so pages the caller appends
 * show after notifyDataSetChanged; a screen that rebuilds its pages sets a new adapter.
 */
public class QuestionFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private Fragment instantFragment;

    public QuestionFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * 当前显示的页面
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        instantFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getInstantFragment() {
        return instantFragment;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
