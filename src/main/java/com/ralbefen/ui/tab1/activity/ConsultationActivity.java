/*
 * Shows a contact phone number under a title bar and opens the phone dialer with that number
 * filled in when the call button is tapped.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 咨询: 显示客服电话, 点击拨打
 */
public class ConsultationActivity extends BaseActivity {
    /**
     * Used for both the displayed text and the dial URI, so the number on screen and the number
     * dialed stay in sync.
     */
    private static final String PHONE = "010-55501234";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setBack(true);
        title.setTitle("咨询");
        ((TextView) findViewById(R.id.tv_phone)).setText("客服电话：" + PHONE);
        // Hyphens are stripped before the tel: URI is built, so for example 12-34 becomes
        // tel:1234. The displayed text keeps the hyphens.
        findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL只填入号码, 不需要拨号权限
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PHONE.replaceAll("-", ""))));
            }
        });
    }
}
