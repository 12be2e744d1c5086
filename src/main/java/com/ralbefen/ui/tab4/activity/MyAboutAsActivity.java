/*
 * Shows the about screen: after inflating its layout and setting the title bar, onCreate reads
 * this app's installed versionName from the PackageManager and shows it in tv_version after a
 * fixed prefix.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 关于我们: the app's name and installed version.
 */
public class MyAboutAsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_about_us);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setTitle("关于我们");
        title.setBack(true);
        String versionName;
        try {
            // Looks up the app's own package, with flags 0 because only versionName is needed.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws NameNotFoundException, the version becomes empty and the label
            // ends right after the V of the prefix.
            versionName = "";
        }
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本：V" + versionName);
    }
}
