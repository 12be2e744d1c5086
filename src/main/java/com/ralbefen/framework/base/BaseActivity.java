/*
 * Binds ButterKnife fields whenever a layout is set, and offers a status-bar hook for subclasses.
 */
package com.ralbefen.framework.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Activity基类: 设置布局时绑定ButterKnife的控件
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside super.onCreate, so it comes before anything a subclass does after its super
        // call, including setContentView.
        initImmersionBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes after the layout is installed, because ButterKnife looks the views up in
        // it.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    /**
     * 状态栏设置, 子类按需重写
     */
    protected void initImmersionBar() {
    }
}
