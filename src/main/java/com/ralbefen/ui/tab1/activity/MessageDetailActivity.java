/*
 * Inflates the message detail layout and configures its title bar with the back option on and a
 * fixed title; the view under R.id.title must be a TitleBar or the cast fails.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 消息详情: 消息列表的每一行都打开它, 不带参数
 */
public class MessageDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setBack(true);
        title.setTitle("消息详情");
    }
}
