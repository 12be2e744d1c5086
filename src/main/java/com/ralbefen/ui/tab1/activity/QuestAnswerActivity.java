/*
 * Hosts the Q&A list screen: four tabs in a ViewPager, each a QuestListFragment told which list to
 * show through its "s" argument. The activity itself keeps only the tab labels, the fragments and
 * the adapter. The header has three controls. Back returns to MainActivity. The other two open
 * NewAskActivity or AskQuestActivity, and each checks first for a stored login token.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.fragment.QuestListFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestAnswerActivity extends BaseActivity {
    @BindView(R.id.iv_back_miss)
    ImageView ivBackMiss;
    @BindView(R.id.tab_miss)
    TabLayout tabMiss;
    @BindView(R.id.tv_into)
    TextView tvInto;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.vp_miss)
    ViewPager vpMiss;
    /**
     * Labels and fragments are paired by index, so a change to one list needs the same change, in
     * the same order, to the other.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private HomePagerAdapter contentAdapter;
    private FragmentManager fragmentManager;
    /**
     * Reused by the back and login branches of the click handler; it only holds the intent built
     * last.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_answer);
        initView();
    }

    private void initView() {
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("最新");
        tabIndicators.add("课程");
        tabIndicators.add("试题");
        tabIndicators.add("其它");
        QuestListFragment fragment1 = new QuestListFragment();
        Bundle args = new Bundle();
        // "s" selects the list for each tab: "" for latest, "1" for courses, "3" for questions,
        // "2" for other (the sugType AskQuestActivity gives them). This matches tabIndicators by index.
        args.putString("s", "");
        fragment1.setArguments(args);
        tabFragments.add(fragment1);
        QuestListFragment fragment2 = new QuestListFragment();
        Bundle args2 = new Bundle();
        args2.putString("s", "1");
        fragment2.setArguments(args2);
        tabFragments.add(fragment2);
        QuestListFragment fragment3 = new QuestListFragment();
        Bundle args3 = new Bundle();
        args3.putString("s", "3");
        fragment3.setArguments(args3);
        tabFragments.add(fragment3);
        QuestListFragment fragment4 = new QuestListFragment();
        Bundle args4 = new Bundle();
        args4.putString("s", "2");
        fragment4.setArguments(args4);
        tabFragments.add(fragment4);
        // Unselected tab text uses the title_right color and the selected tab uses green, matching
        // the indicator line.
        tabMiss.setTabTextColors(ContextCompat.getColor(this, R.color.title_right), ContextCompat.getColor(this, R.color.status_green));
        tabMiss.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));
        fragmentManager = getSupportFragmentManager();
        // The adapter gets the support fragment manager and both lists. setupWithViewPager then
        // builds the tabs from the adapter's pages, so the tab count and labels follow these
        // lists.
        contentAdapter = new HomePagerAdapter(fragmentManager, this, tabFragments, tabIndicators);
        vpMiss.setAdapter(contentAdapter);
        tabMiss.setupWithViewPager(vpMiss);
    }

    @OnClick({R.id.iv_back_miss, R.id.tv_into, R.id.tv_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_miss:
                // Back starts MainActivity explicitly and then finishes, so the main screen is
                // shown no matter what launched this one.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_into:
                // A token that is null or empty counts as logged out and opens LoginActivity. This
                // handler does not open the target screen after a later login.
                if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // NewAskActivity gets the integer extra type 2. The intent is built inline, so
                    // the intent field keeps whatever it held before.
                    startActivity(new Intent(this, NewAskActivity.class).putExtra("type", 2));
                }
                break;
            case R.id.tv_ask:
                // The ask button repeats the same token test; only the screen opened for a
                // logged-in user is different.
                if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // AskQuestActivity is started with no extras.
                    intent = new Intent(this, AskQuestActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
