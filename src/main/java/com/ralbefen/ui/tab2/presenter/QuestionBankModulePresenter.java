/*
 * Loads the question-bank module data for a major and clears that major's answer record for
 * QuestionBankModuleView. Both requests go through the inherited mApiService with the stored
 * userId and token read from SPUtils at call time. Replies go to the view method of matching name,
 * and errors are only logged.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.QuestionBankModuBean;
import com.ralbefen.ui.tab2.view.QuestionBankModuleView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class QuestionBankModulePresenter extends BasePresenter<QuestionBankModuleView> {
    public QuestionBankModulePresenter(QuestionBankModuleView view) {
        super(view);
    }
    /**
     * nowMillis is sent unchanged after the token. This presenter never creates it, so the caller
     * decides its value.
     */
    public void questionBankModuleGet(String majorId,String nowMillis) {
        addSubscription(mApiService.questionBankModuleGet(SPUtils.getInstance().getString("userId"),
                majorId, SPUtils.getInstance().getString("token"),nowMillis), new DisposableObserver<QuestionBankModuBean>() {
            @Override
            public void onNext(QuestionBankModuBean questionBankModuleBeans) {
                mView.questionBankModuleGet(questionBankModuleBeans);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }


    /**
     * Uses the same userId, majorid, token order as questionBankModuleGet without the trailing
     * value, and the BaseBean reply goes to clearAnswerRecord.
     */
    public void clearAnswerRecord(String majorid){
        addSubscription(mApiService.clearAnswerRecord(SPUtils.getInstance().getString("userId"),majorid,SPUtils.getInstance().getString("token")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.clearAnswerRecord(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }



}
