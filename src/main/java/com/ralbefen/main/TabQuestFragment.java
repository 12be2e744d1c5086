/*
 * Shows a four-tab question screen. initView builds a list of tab labels and a matching list of
 * QuestListFragment pages, and gives each page a different string argument under the key "s". It
 * hands both lists to a HomePagerAdapter on the ViewPager, and the TabLayout mirrors that pager.
 * Clicks on the two action texts check for a saved login token: with one they open NewAskActivity
 * with a different "type" extra, and without one they open LoginActivity.
 */
package com.ralbefen.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.NewAskActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.fragment.QuestListFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TabQuestFragment extends BaseFragment {
    @BindView(R.id.iv_back_miss)
    ImageView ivBackMiss;
    @BindView(R.id.tv_into)
    TextView tvInto;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tab_miss)
    TabLayout tabMiss;
    @BindView(R.id.vp_miss)
    ViewPager vpMiss;

    //定义标签页
    private List<String> tabIndicators;
    //定义tab内容
    private List<Fragment> tabFragments;
    //适配器
    private HomePagerAdapter contentAdapter;
    //fragment管理类
    private FragmentManager fragmentManager;
    /**
     * Each click branch reassigns this field, so it holds only the most recently started Intent
     * and carries nothing from one click to the next.
     */
    private Intent intent;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.quest_answer);
    }

    @Override
    public void initView(View contentView) {
        // INVISIBLE rather than GONE, so the arrow still takes up its space in the layout.
        ivBackMiss.setVisibility(View.INVISIBLE);
        // Both lists are created fresh on each initView call, so the pages are rebuilt whenever
        // the view is set up again.
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        //设置label
        tabIndicators.add("最新");
        tabIndicators.add("课程");
        tabIndicators.add("试题");
        tabIndicators.add("其它");
        //为每个标签创建一个fragment
        //最新
        QuestListFragment newFragment = new QuestListFragment();
        // Each page gets its own Bundle. In tab order the "s" values are "", "1", "3", "2", so tab
        // position and value do not line up, and moving a tab means moving its value with it.
        Bundle newBundler = new Bundle();
        newBundler.putString("s", "");
        newFragment.setArguments(newBundler);
        tabFragments.add(newFragment);
        //课程
        QuestListFragment classesFragment = new QuestListFragment();
        Bundle clBundler = new Bundle();
        clBundler.putString("s", "1");
        classesFragment.setArguments(clBundler);
        tabFragments.add(classesFragment);
        //试题
        QuestListFragment quizzesFragment = new QuestListFragment();
        Bundle quBundler = new Bundle();
        quBundler.putString("s", "3");
        quizzesFragment.setArguments(quBundler);
        tabFragments.add(quizzesFragment);
        //其它
        QuestListFragment otherFragment = new QuestListFragment();
        Bundle otBundler = new Bundle();
        otBundler.putString("s", "2");
        otherFragment.setArguments(otBundler);
        tabFragments.add(otherFragment);
        // The first color is for unselected tab text and the second is for the selected tab. The
        // indicator line reuses the selected-text color resource.
        tabMiss.setTabTextColors(ContextCompat.getColor(getContext(), R.color.title_right), ContextCompat.getColor(getContext(), R.color.status_green));
        tabMiss.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.status_green));
        // The child fragment manager is used because the pages are nested in this fragment, so
        // their lifecycle follows this fragment rather than the host activity.
        fragmentManager = getChildFragmentManager();
        contentAdapter = new HomePagerAdapter(fragmentManager, getContext(), tabFragments, tabIndicators);
        // The adapter must be set before setupWithViewPager, which creates the tabs from the
        // adapter's page titles. The labels and fragments lists are filled in the same index order
        // so that each label pairs with its page.
        vpMiss.setAdapter(contentAdapter);
        tabMiss.setupWithViewPager(vpMiss);
    }

    @OnClick({R.id.iv_back_miss, R.id.tv_into, R.id.tv_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_miss:
                // Starts MainActivity and finishes the host activity, so pressing Back afterwards
                // does not return to this screen.
                intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.tv_into:
                // A login counts as present only when the stored "token" is both non-null and
                // non-empty. Otherwise the user goes to LoginActivity and the ask page is not
                // opened.
                if (SPUtils.getInstance().getString("token") != null && !"".equals(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getContext(), NewAskActivity.class).putExtra("type", 2));
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_ask:
                // The analytics event is recorded before the login check, so it also counts taps
                // from logged-out users.
                MobclickAgent.onEvent(getContext(), "ask_click");
                if (SPUtils.getInstance().getString("token") != null && !"".equals(SPUtils.getInstance().getString("token"))) {
                    // Same login gate as the tv_into case, but the ask page is opened with type 3
                    // instead of 2.
                    startActivity(new Intent(getContext(), NewAskActivity.class).putExtra("type", 3));
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
