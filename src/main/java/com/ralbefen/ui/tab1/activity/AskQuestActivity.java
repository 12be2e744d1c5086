/*
 * Lets the user choose what kind of question to ask and opens the matching screen. Tapping the
 * course option opens the class picker. The other two options open AskActivity with a subType of 2
 * or 3 and empty strings for the extras it reads.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.presenter.AskQuestPresenter;
import com.ralbefen.ui.tab1.view.AskQuestView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.widget.TitleBar;

/**
 * 选择类别 提问
 */
public class AskQuestActivity extends MvpActivity<AskQuestPresenter> implements AskQuestView{

    int flag;
    private boolean isBuy;
    @BindView(R.id.title_ask)
    TitleBar titleAsk;

    /**
     * Reused for each navigation; every click builds a fresh intent before starting it.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_quest);
        initView();
    }

    @Override
    protected AskQuestPresenter createPresenter() {
        return new AskQuestPresenter(this);
    }

    private void initView() {
        titleAsk.setTitle("选择类别");
        titleAsk.setBack(true);
    }

    @OnClick({R.id.tv_course1, R.id.tv_other, R.id.tv_quest})
    public void onViewClicked(View view) {
        // One handler serves the three views listed in @OnClick, so a new option needs both its id
        // in that list and a case here.
        switch (view.getId()) {
            case R.id.tv_course1:
                intent = new Intent(this, AskCourseActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_other:
                intent = new Intent(this, AskActivity.class);
                // subType 2 sends only an empty id.
                intent.putExtra("subType", 2);
                intent.putExtra("id", "");
                startActivity(intent);
                break;
            case R.id.tv_quest:
                intent = new Intent(this, AskActivity.class);
                // subType 3 also sends empty content and questId along with an empty id.
                intent.putExtra("subType", 3);
                intent.putExtra("content", "");
                intent.putExtra("id", "");
                intent.putExtra("questId", "");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void isBuyQuest(BaseBean baseBean) {
    }
}
