/*
 * Presenter behind a course detail screen: it loads the course, toggles its collected state, reads
 * the user's MyFxBean record and adds goods to the cart. Every method reads its credential from
 * SPUtils at call time: userId for the course and record calls, token for the cart. The server
 * bean goes untouched to the CourseDetailView method of the same name. Failures are only logged
 * and produce no view callback, so the view gets nothing back from a failed request.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab1.view.CourseDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;

import io.reactivex.observers.DisposableObserver;

public class CourseDetailPresenter extends BasePresenter<CourseDetailView> {

    public CourseDetailPresenter(CourseDetailView courseDetailView) {
        super(courseDetailView);
    }

    /**
     * Marks courseId as collected for the stored userId. The result goes to the view as it is.
     */
    public void courseCollect(String courseId) {
        addSubscription(mApiService.courseCollect(courseId, SPUtils.getInstance().getString("userId")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // No status is checked here. The view must read the BaseBean itself to know
                // whether the collect succeeded.
                mView.courseCollect(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * Reverse of courseCollect, with the same courseId and the stored userId.
     */
    public void cancelCollect(String courseId) {
        // Same shape as courseCollect, but the bean goes to cancelCollect, so the view receives
        // the two responses on separate callbacks.
        addSubscription(mApiService.cancelCollect(courseId, SPUtils.getInstance().getString("userId")), new
                DisposableObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.cancelCollect(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (mView == null) {
                            return;
                        }
                        LogUtils.d("请求完成");
                    }
                });
    }

    /**
     * Fetches the detail for courseId, sent along with the stored userId.
     */
    public void courseDetail(String courseId) {
        // The bean goes to courseDetail as received. If the request errors, only the log records
        // it.
        addSubscription(mApiService.courseDetail(courseId, SPUtils.getInstance().getString("userId")), new DisposableObserver<CourseDetailBean>() {
            @Override
            public void onNext(CourseDetailBean bean) {
                mView.courseDetail(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }


    /**
     * Queries the MyFxBean record for the stored userId and hands it to queryFxMy. It takes no
     * arguments, so it can be called at any time after the presenter is built.
     */
    public void queryFxMy() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.queryFxMy(userId), new DisposableObserver<MyFxBean>() {
            @Override
            public void onNext(MyFxBean bean) {
                mView.queryFxMy(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * Adds num units of goodsId, of the given type, to the cart. The last argument sent is the
     * stored token.
     */
    public void addCart(int goodsId, int type, int num) {
        // Only the token identifies the user here. No userId is sent, unlike the other calls in
        // this presenter.
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.addCart(goodsId, type, num, token), new DisposableObserver<ShopCartBean>() {
            @Override
            public void onNext(ShopCartBean bean) {
                mView.addCart(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                // Logs a completion text distinct from the one used by the other calls.
                LogUtils.d("请求完成加入购物车");
            }
        });
    }
}
