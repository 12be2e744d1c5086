/*
 * Shows the coupon page as two swipeable tabs, one for discount coupons and one for cash vouchers.
 * initView builds a fragment list and a title list and hands both to a shared pager adapter. It
 * then links the tab bar to the pager, so tabs and pages stay in step.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab4.fragment.MyDiscountFragment;
import com.ralbefen.ui.tab4.fragment.MyDiscountYhFragment;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar collctionTitle;
    @BindView(R.id.vp_collect)
    ViewPager vpCollect;
    @BindView(R.id.collect_tab)
    TabLayout collectTab;
    private List<String> collectList;
    private List<Fragment> collectFragmnet;
    private HomePagerAdapter contentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_discount);
        initView();
    }

    private void initView() {
        collctionTitle.setTitle("优惠券");
        collctionTitle.setBack(true);
        // The two lists are matched by index: the fragment at position 0 goes with the title at
        // position 0. Both must be filled in the same order and in equal numbers.
        collectList = new ArrayList<>();
        collectFragmnet = new ArrayList<>();
        MyDiscountFragment discountFragment = new MyDiscountFragment();
        MyDiscountYhFragment discountYhFragment = new MyDiscountYhFragment();
        collectFragmnet.add(discountFragment);
        collectFragmnet.add(discountYhFragment);
        collectList.add("折扣券");
        collectList.add("代金券");
        collectTab.setTabMode(TabLayout.MODE_FIXED);
        // The first color is used for unselected tabs and the second for the selected one.
        collectTab.setTabTextColors(ContextCompat.getColor(getBaseContext(),R.color.title_right),
                ContextCompat.getColor(getBaseContext(),R.color.status_green));
        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(),getBaseContext(),collectFragmnet,collectList);
        vpCollect.setAdapter(contentAdapter);
        collectTab.setupWithViewPager(vpCollect);
    }
}
