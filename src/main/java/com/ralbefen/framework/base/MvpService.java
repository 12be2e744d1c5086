/*
 * Service base class that gets its presenter from the subclass's createPresenter() in onCreate,
 * attaches itself as the view, and detaches it in onDestroy.
 */
package com.ralbefen.framework.base;

import android.app.Service;

/**
 * 关联Presenter的Service基类
 */

public abstract class MvpService<P extends BasePresenter> extends Service {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate() {
        mvpPresenter = createPresenter();
        super.onCreate();
        mvpPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
