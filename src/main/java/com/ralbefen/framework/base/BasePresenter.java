/*
 * Keeps a view, a Context taken from it and the shared ApiService. addSubscription runs a request
 * on an IO thread, delivers results on the main thread and tracks the observer. detachView drops
 * the view and disposes every tracked observer, so callbacks stop once the screen is gone.
 */
package com.ralbefen.framework.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter基类: 持有View和ApiService, 请求在io线程执行, 结果回到主线程
 */
public class BasePresenter<V> {

    protected V mView;
    protected ApiService mApiService;
    protected Context context;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        this.mView = view;
        if (view instanceof Context) {
            // An activity is its own Context; for a fragment it is the hosting activity, which is
            // null if the fragment is not attached yet; any other view type leaves context
            // unchanged.
            context = (Context) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getActivity();
        }
        mApiService = RetrofitUtils.getInstance().getServer();
    }

    public void detachView() {
        this.mView = null;
        onUnsubscribe();
    }

    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer is tracked before subscribing, so disposing the composite also cancels a
        // request that is still in progress.
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    //取消所有请求
    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Set to null because a disposed CompositeDisposable at once disposes anything added
            // later; the next addSubscription then starts a fresh one.
            mCompositeDisposable = null;
        }
    }
}
