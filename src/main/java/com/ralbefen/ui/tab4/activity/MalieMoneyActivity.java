/*
 * Shows fixed postage text: onCreate reuses the tab4_activity_text layout, sets the title and the
 * back control, and fills tv_content with one paragraph saying that only book orders are charged
 * postage.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 邮费说明, opened from the freight row of the book payment screens.
 */
public class MalieMoneyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GetMoneyActivity uses this same layout, so both screens depend on the title and
        // tv_content ids staying in it.
        setContentView(R.layout.tab4_activity_text);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setTitle("邮费说明");
        title.setBack(true);
        ((TextView) findViewById(R.id.tv_content)).setText("只有图书订单需要邮寄并收取邮费，邮费金额以支付页面显示为准；课程、题库等无需邮寄的商品不收取邮费。");
    }
}
