/*
 * Presenter for a free course point's detail screen: it loads the point's detail and adds it to or
 * removes it from the user's collection. Collecting and cancelling share one API call,
 * addDelCourseKpoint, with the stored userId and kpointId, and only its last argument switches
 * between the two. Results go to the FreeCourseDetailView method named like the caller. Errors are
 * only logged, and completion is logged while the view exists.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.FreeCourseDetailBean;
import com.ralbefen.ui.tab1.view.FreeCourseDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class FreeCourseDetailPresenter extends BasePresenter<FreeCourseDetailView> {

    public FreeCourseDetailPresenter(FreeCourseDetailView courseDetailView) {
        super(courseDetailView);
    }

    public void courseCollect(String kpointId) {
        // Arguments are userId, kpointId, then the fixed strings "3" and "1". cancelCollect sends
        // "0" in the last place instead.
        addSubscription(mApiService.addDelCourseKpoint(SPUtils.getInstance().getString("userId"), kpointId, "3", "1"), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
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
     * Identical to courseCollect except that the last argument is "0" and the bean goes to
     * cancelCollect.
     */
    public void cancelCollect(String kpointId) {
        addSubscription(mApiService.addDelCourseKpoint(SPUtils.getInstance().getString("userId"), kpointId, "3", "0"), new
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
     * Calls freeCourseDetail with kpointId first and the stored userId second. The bean goes to
     * courseDetail.
     */
    public void courseDetail(String kpointId) {
        addSubscription(mApiService.freeCourseDetail(kpointId, SPUtils.getInstance().getString("userId")), new DisposableObserver<FreeCourseDetailBean>() {
            @Override
            public void onNext(FreeCourseDetailBean bean) {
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

}
