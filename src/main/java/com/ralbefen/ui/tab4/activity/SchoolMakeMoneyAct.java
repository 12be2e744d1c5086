/*
 * Shows the 推荐人校友卡 screen from the make_money layout, with a card number field, an explanation
 * link and a commit button. ButterKnife.bind fills the fields and routes clicks on tv_read and
 * commit to onViewClicked, which dispatches on the clicked view's id.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class SchoolMakeMoneyAct extends BaseActivity {
    @BindView(R.id.title_recommend)
    TitleBar titleRecommend;
    @BindView(R.id.cardnumber)
    EditText cardnumber;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tv_read)
    TextView tvRead;
    /**
     * Reassigned on each tap of tv_read rather than built once.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_money);
        // Binding must run before initView, which dereferences titleRecommend.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleRecommend.setTitle("推荐人校友卡");
        titleRecommend.setBack(true);
    }

    @OnClick({R.id.tv_read, R.id.commit})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch. tv_read opens ExplainActivity.
        switch (view.getId()) {
            case R.id.tv_read:
                intent=new Intent(this,ExplainActivity.class);
                startActivity(intent);
                break;
            case R.id.commit:
                break;
        }
    }
}
