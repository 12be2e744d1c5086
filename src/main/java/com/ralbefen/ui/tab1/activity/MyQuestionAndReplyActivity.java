/*
 * Builds the "My Q&A" screen, which is a tab strip over a ViewPager with five pages. initView
 * fills two parallel lists, one of tab titles and one of fragments, in the same order. It hands
 * both lists to HomePagerAdapter and then links the tab layout to the pager, so tab taps and
 * swipes stay in step. The first four pages are MyQuestionAndReplyFragment instances that differ
 * only in the string stored under argument key "s". The fifth page is a MyReplyFragment with no
 * arguments.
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
import com.ralbefen.ui.tab1.fragment.MyQuestionAndReplyFragment;
import com.ralbefen.ui.tab1.fragment.MyReplyFragment;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionAndReplyActivity extends BaseActivity {

    /**
     * Tab titles. The title at index i must describe the fragment at index i of tabFragments,
     * because both lists go to the adapter together.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private HomePagerAdapter contentAdapter;
    @BindView(R.id.tab_mag)
    XTabLayout tabMag;
    @BindView(R.id.vp_mag)
    ViewPager vpMag;
    @BindView(R.id.title_msg)
    TitleBar titleMsg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);
        // initView reads tabMag, vpMag and titleMsg, so it has to run after setContentView has
        // inflated message_activity and those fields have been bound.
        initView();
    }

    private void initView() {
        titleMsg.setBack(true);
        titleMsg.setTitle("我的问答");
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();

        tabIndicators.add("全部");
        tabIndicators.add("课程");
        tabIndicators.add("题库");
        tabIndicators.add("其他");
        tabIndicators.add("我参与的");


        // Each page reads its own argument under key "s". The values in tab order are "", "1", "3"
        // and "2", so the third tab gets "3" and the fourth gets "2". If you reorder the tabs,
        // move the titles and the values together.
        MyQuestionAndReplyFragment tabFragment = new MyQuestionAndReplyFragment();
        Bundle bundle=new Bundle();
        bundle.putString("s","");
        tabFragment.setArguments(bundle);
        tabFragments.add(tabFragment);
        MyQuestionAndReplyFragment tabFragment3 = new MyQuestionAndReplyFragment();
        Bundle bundle0=new Bundle();
        bundle0.putString("s","1");
        tabFragment3.setArguments(bundle0);
        tabFragments.add(tabFragment3);

        MyQuestionAndReplyFragment tabFragment2 = new MyQuestionAndReplyFragment();
        Bundle bundle2=new Bundle();
        bundle2.putString("s","3");
        tabFragment2.setArguments(bundle2);
        tabFragments.add(tabFragment2);
        MyQuestionAndReplyFragment tabFragment5 = new MyQuestionAndReplyFragment();
        Bundle bundle3=new Bundle();
        bundle3.putString("s","2");
        tabFragment5.setArguments(bundle3);
        tabFragments.add(tabFragment5);
        // The last page gets no arguments Bundle, unlike the four pages before it.
        MyReplyFragment tabFragment4 = new MyReplyFragment();

        tabFragments.add(tabFragment4);


        // Fixed mode spreads all five tabs across the width instead of letting the strip scroll.
        tabMag.setTabMode(XTabLayout.MODE_FIXED);

        tabMag.setTabTextColors(ContextCompat.getColor(this, R.color.title), ContextCompat.getColor(this, R.color.status_green));

        tabMag.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));

        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments, tabIndicators);
        vpMag.setAdapter(contentAdapter);
        // This runs after setAdapter so the tab layout can take its tabs from the pager's adapter.
        tabMag.setupWithViewPager(vpMag);
    }
}
