/*
 * Shows the message hub with rows for system messages, course updates and news, plus a red dot for
 * unread system messages. Each onResume asks the presenter for the unread state, so the dot
 * refreshes on returning from a screen opened here, and isread shows the dot when the count is
 * above zero. Tapping a row logs an analytics event and opens the matching screen.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab3.activity.CouseUpdateActicity;
import com.ralbefen.ui.tab3.activity.SysMessageActivity;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab3.presenter.Tab3Presenter;
import com.ralbefen.ui.tab3.view.Tab3View;
import com.umeng.analytics.MobclickAgent;

public class MessageCenterActivity extends MvpActivity<Tab3Presenter> implements Tab3View {
    @BindView(R.id.iv_red_sys_message)
    ImageView ivRedSysMessage;
    @BindView(R.id.rel_sys_message)
    RelativeLayout relSysMessage;
    @BindView(R.id.rel_course_update)
    RelativeLayout relCourseUpdate;
    @BindView(R.id.rel_new_artrcle)
    RelativeLayout relNewArtrcle;
    /**
     * Holds the last launched intent; each tap replaces it.
     */
    private Intent intent;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the tab3_fragment layout, whose row ids the bindings and click handler rely on.
        setContentView(R.layout.tab3_fragment);
    }
    @Override
    public void onResume() {
        super.onResume();
        mvpPresenter.isread();
    }
    @OnClick({R.id.rel_sys_message, R.id.rel_course_update, R.id.rel_new_artrcle})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rel_sys_message:
                MobclickAgent.onEvent(getApplication(), "sys_message");
                // The presenter is asked to mark everything read before the system message list
                // opens; the dot changes only on the next isread response, which onResume requests
                // when this screen comes back.
                mvpPresenter.Allread();
                intent = new Intent(getApplication(), SysMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_course_update:
                MobclickAgent.onEvent(getApplication(), "course_update");
                intent = new Intent(getApplication(), CouseUpdateActicity.class);
                startActivity(intent);
                break;
            case R.id.rel_new_artrcle:
                MobclickAgent.onEvent(getApplication(), "new_aticle");
                intent = new Intent(getApplication(), MessageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected Tab3Presenter createPresenter() {
        return new Tab3Presenter(this);
    }

    @Override
    public void isread(NewsBean bean) {
        // A count of zero or less hides the dot.
        if (bean.getCount() > 0) {
            ivRedSysMessage.setVisibility(View.VISIBLE);
        } else {
            ivRedSysMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void AllRead(NewsBean bean) {

    }
}
