/*
 * Routes each launch: the first run after install opens GuideActivity and marks the install flag
 * false, later runs open WelcomeAct. The splash always finishes itself right away.
 */
package com.ralbefen.main;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A missing key reads as true, so a fresh install counts as a first run.
        Boolean isFirstRun = SPUtils.getInstance("install").getBoolean("isOneInstall",true);
        SPUtils.getInstance().put("isshowpeople",true);

        if (isFirstRun){
            Intent i = new Intent(this,GuideActivity.class);
            startActivity(i);
            // Clearing the flag makes every later launch take the WelcomeAct branch.
            SPUtils.getInstance("install").put("isOneInstall",false);
            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }else {
            Intent intent = new Intent(this, WelcomeAct.class);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is hidden while the splash layout shows.
        ImmersionBar.hideStatusBar(getWindow());
    }
}
