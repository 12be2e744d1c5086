/*
 * Shows the welcome layout with the status bar hidden, then after a fixed delay opens MainActivity
 * and closes itself.
 */
package com.ralbefen.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

/**
 * 欢迎页: 停留片刻后进入首页
 */
public class WelcomeAct extends BaseActivity {

    /**
     * Delay in milliseconds, so the screen stays about 1.5 seconds.
     */
    private static final long DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the launch if the screen is already finishing, for example after back was
                // pressed during the wait, so MainActivity does not open after the user left.
                if (!isFinishing()) {
                    startActivity(new Intent(WelcomeAct.this, MainActivity.class));
                    finish();
                }
            }
        }, DELAY);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.hideStatusBar(getWindow());
    }
}
