/*
 * An activity that only runs the base class onCreate, setting no layout and adding no behavior.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralbefen.framework.base.BaseActivity;

public class InformationActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
