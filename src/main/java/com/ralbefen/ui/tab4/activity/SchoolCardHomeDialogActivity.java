package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

/**
 * Shown (dialog theme) in place of the alumni-card hub when the user has no card: apply for one,
 * bind one, or cancel. Every choice closes the dialog.
 */
public class SchoolCardHomeDialogActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_card_home_dialog);
        findViewById(R.id.tv_bundle).setOnClickListener(this);
        findViewById(R.id.tv_attach).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bundle:
                startActivity(new Intent(this, BundleSchoolCardActivity.class));
                break;
            case R.id.tv_attach:
                startActivity(new Intent(this, AttachSchoolCardActivity.class));
                break;
        }
        finish();
    }
}
