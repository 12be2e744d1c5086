/*
 * Shows the guide layout; tapping the start view opens MainActivity and closes this screen, and
 * the status bar stays hidden while the guide is shown.
 */
package com.ralbefen.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

/**
 * 首次安装的引导页: 点"立即体验"进入首页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.tv_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs right after the start request, which drops the guide from the back
                // stack, so back from MainActivity does not return here.
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, so hiding the status bar is the last step for this window.
        ImmersionBar.hideStatusBar(getWindow());
    }
}
