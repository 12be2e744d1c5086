/*
 * Static text screen: onCreate inflates the shared tab4_activity_text layout, sets the title text,
 * turns on the title bar's back control, and writes a fixed three-point text into tv_content.
 * Nothing changes after creation.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 获取金币: how alumni-card coins are earned, opened from the card hub's grid.
 */
public class GetMoneyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide R.id.title and R.id.tv_content, or the calls below fail on a
        // null view.
        setContentView(R.layout.tab4_activity_text);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setTitle("获取金币");
        title.setBack(true);
        ((TextView) findViewById(R.id.tv_content)).setText("1. 办理并绑定校友卡，即可获得金币。\n2. 推荐好友办理校友卡，推荐成功后获得金币。\n3. 金币可在“金币兑现”中按1金币兑换现金1元兑现。");
    }
}
