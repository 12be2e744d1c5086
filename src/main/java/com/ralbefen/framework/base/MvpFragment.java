/*
 * Builds its presenter in onCreate and detaches it in onDestroy, which cancels its requests.
 */
package com.ralbefen.framework.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 关联Presenter的Fragment基类
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onCreate comes before onCreateView, so setContentLayout and initView can already use the
        // presenter.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
