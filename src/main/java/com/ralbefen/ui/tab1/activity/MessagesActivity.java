/*
 * Message center screen titled 消息中心, with rows for system messages, course updates, news and
 * reminders. Each onResume requests the unread state from the presenter, and isread toggles the
 * red dot on the system message row from the message count. Taps only open the matching screen and
 * mark nothing read.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab3.activity.CouseUpdateActicity;
import com.ralbefen.ui.tab3.activity.ReminderActivity;
import com.ralbefen.ui.tab3.activity.SysMessageActivity;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab3.presenter.Tab3Presenter;
import com.ralbefen.ui.tab3.view.Tab3View;
import com.ralbefen.widget.TitleBar;

public class MessagesActivity extends MvpActivity<Tab3Presenter> implements Tab3View {


    @BindView(R.id.rel_sys_message)
    RelativeLayout relSysMessage;
    @BindView(R.id.iv_red_sys_message)
    ImageView ivRedSysMessage;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.rel_course_update)
    RelativeLayout relCourseUpdate;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.rel_new_artrcle)
    RelativeLayout relNewArtrcle;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.title)
    TitleBar title;
    /**
     * Holds the last launched intent; each tap replaces it.
     */
    private Intent intent;
    @BindView(R.id.rel_sys_reminder)
    RelativeLayout relSysReminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab3_fragment);
        // Binds the annotated view fields before title is used just below.
        ButterKnife.bind(this);
        title.setTitle("消息中心");
        title.setBack(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume so that the dot reflects messages read in screens opened from
        // here.
        mvpPresenter.isread();
    }


    @OnClick({R.id.rel_sys_message, R.id.rel_course_update, R.id.rel_new_artrcle,R.id.rel_sys_reminder})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rel_sys_message:
                intent = new Intent(this, SysMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_course_update:
                intent = new Intent(this, CouseUpdateActicity.class);
                startActivity(intent);
                break;
            case R.id.rel_new_artrcle:
                intent = new Intent(this, MessageActivity.class);
                startActivity(intent);
                break;
            // This case has no break, so it falls through into the empty default, which does
            // nothing more.
            case R.id.rel_sys_reminder:
                intent = new Intent(this, ReminderActivity.class);
                startActivity(intent);
            default:

        }
    }

    @Override
    protected Tab3Presenter createPresenter() {
        return new Tab3Presenter(this);
    }

    @Override
    public void isread(NewsBean bean) {
        // A response that arrives after the screen has started closing is ignored.
        if (isFinishing()) {
            return;
        }
        // A failed response leaves the dot as it was.
        if(bean.isSuccess()){
            // This screen reads getMsgcount, not the getCount used by the other message hub; zero
            // or less hides the dot.
            if(bean.getMsgcount()>0){
                ivRedSysMessage.setVisibility(View.VISIBLE);
            }else{
                ivRedSysMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void AllRead(NewsBean bean) {

    }
}
