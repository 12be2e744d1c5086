/*
 * Lists news in one tab per category returned by the server. onCreate requests the categories.
 * polymerizae then builds a tab title and a MessageListFragment for each category, passes the
 * category id to that fragment as the string argument "s", and wires the adapter to the ViewPager
 * and the tab strip.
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
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.NewsMassageBean;
import com.ralbefen.ui.tab1.fragment.MessageListFragment;
import com.ralbefen.ui.tab1.presenter.MessagePresenter;
import com.ralbefen.ui.tab1.view.MessageView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新资讯
 */

public class MessageActivity extends MvpActivity<MessagePresenter> implements MessageView {
    /**
     * Tab titles and fragments are parallel lists: index i in each belongs to the same category.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    @BindView(R.id.tab_mag)
    XTabLayout tabMag;
    @BindView(R.id.vp_mag)
    ViewPager vpMag;
    @BindView(R.id.title_msg)
    TitleBar titleMsg;
    private HomePagerAdapter contentAdapter;
    private List<NewsMassageBean.EntityBean> entity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);
        mvpPresenter.polymerizae();
        initView();
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    private void initView() {
        titleMsg.setBack(true);
        titleMsg.setTitle("最新资讯");
    }

    @Override
    public void polymerizae(NewsMassageBean bean) {
        // A response that arrives after the screen has started closing is dropped, so no views or
        // fragments are set up on a finishing activity.
        if (isFinishing()) {
            return;
        }
        if (bean.isSuccess()) {
            entity = bean.getEntity();
            tabIndicators = new ArrayList<>();
            tabFragments = new ArrayList<>();
            // An empty category list produces an adapter with no pages and a tab strip with no
            // tabs.
            for (NewsMassageBean.EntityBean entity : entity) {
                tabIndicators.add(entity.getName());
                MessageListFragment newsFragment = new MessageListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("s", entity.getId() + "");
                newsFragment.setArguments(bundle);
                tabFragments.add(newsFragment);
            }
            // Scrollable mode keeps tabs at their natural width when there are more categories
            // than fit across the screen.
            tabMag.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabMag.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));
            contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments, tabIndicators);
            vpMag.setAdapter(contentAdapter);
            // Runs after setAdapter so the tab strip is populated from the adapter that holds
            // tabIndicators.
            tabMag.setupWithViewPager(vpMag);
        } else {
            ToastUtils.showToast(this, bean.getMessage());

        }
    }
}
