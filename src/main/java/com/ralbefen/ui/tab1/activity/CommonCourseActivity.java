/*
 * Activity that adds nothing to BaseActivity: onCreate only forwards to the superclass and sets no
 * layout.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralbefen.framework.base.BaseActivity;

public class CommonCourseActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
