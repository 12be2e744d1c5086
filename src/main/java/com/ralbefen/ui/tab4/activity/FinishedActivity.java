/*
 * Hosts the finished-courses list fragment in a container under a title bar. The "sujectTitle"
 * extra from the launching intent is passed on as the fragment's argument. Tapping the title bar's
 * right action opens UnfinishedActivity.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab4.fragment.NewFinishedFragment;
import com.ralbefen.widget.TitleBar;

public class FinishedActivity extends BaseActivity {

    private TitleBar titleDownLoad;
    private FrameLayout fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finished);

        initView();
    }

    private void initView() {
        titleDownLoad = (TitleBar) findViewById(R.id.title_down_load);
        fragment = (FrameLayout) findViewById(R.id.fragment);
        // The key "sujectTitle" must match both the sender's extra and the fragment's argument
        // key; a missing extra is passed on as null.
        String sujectTitle = getIntent().getStringExtra("sujectTitle");

        titleDownLoad.setTitle("我的课程");
        titleDownLoad.setBack(true);
        titleDownLoad.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FinishedActivity.this, UnfinishedActivity.class));
            }
        });
        NewFinishedFragment finishedFragment = new NewFinishedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sujectTitle",sujectTitle);
        finishedFragment.setArguments(bundle);
        // After recreation the system restores the earlier fragment into this container, so the
        // new instance is added only when the container is empty, and only one copy exists.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, finishedFragment).show(finishedFragment);
            // Allows the commit even after the activity's state has been saved, at the cost that
            // this transaction may be lost on a later restore.
            transaction.commitAllowingStateLoss();
        }
    }
}
