/*
 * Presenter that loads the selling options for one course point and passes them to
 * CourseItemView.setSellList. The request carries the stored token plus courseId and kpointId and
 * goes through addSubscription. On completion it logs a message if the view still exists.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CourseSellBean;
import com.ralbefen.ui.tab1.view.CourseItemView;

import io.reactivex.observers.DisposableObserver;

public class CourseItemPresenter extends BasePresenter<CourseItemView> {
    public CourseItemPresenter(CourseItemView itemView) {
        super(itemView);
    }

    /**
     * The token comes first in the argument list, before courseId and kpointId.
     */
    public void getSellType(String courseId, String kpointId) {
        addSubscription(mApiService.getSellTypeList(SPUtils.getInstance().getString("token"), courseId, kpointId), new DisposableObserver<CourseSellBean>() {
            @Override
            public void onNext(CourseSellBean bean) {
                mView.setSellList(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown by the logging call is caught and its stack printed, so
                // onError itself does not throw.
                try {
                    LogUtils.d(e.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }
}
