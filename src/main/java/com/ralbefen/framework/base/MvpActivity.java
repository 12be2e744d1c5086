/*
 * Builds its presenter through createPresenter and detaches it when the activity is destroyed.
 */
package com.ralbefen.framework.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 关联Presenter的Activity基类
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so the presenter already exists when initImmersionBar and
        // the subclass's later setup run.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
