/*
 * Loads question lists, error lists, answer views and stage-test lists, and sends answer, test and
 * stage submissions for QuestionListView. Each reply bean goes to the view method with the
 * matching name. The ApiService is fetched once in the constructor and reused by every method, so
 * every call from one presenter uses the same base address. Unlike the other presenters, some user
 * ids here come from the caller instead of SPUtils.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.ui.tab2.bean.SubmitStageBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;
import com.ralbefen.ui.tab2.view.QuestionListView;
import com.ralbefen.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Presenter for question lists, submissions and stage tests. Every request goes through the server
 * field and ends with the stored token. A failed submission shows a toast asking the user to
 * submit again; a failed load is neither logged nor reported, and the view gets no callback.
 */
public class QuestionListPresent extends BasePresenter<QuestionListView> {

    /**
     * Set once in the constructor and used by every request in place of the inherited mApiService.
     */
    private final ApiService server;

    public QuestionListPresent(QuestionListView view) {
        super(view);
         // Fetched from RetrofitUtils with this presenter's own base address, after the view is
         // handed to the superclass.
         server = RetrofitUtils.getInstance("https://study.app.example/").getServer();
    }

    public void getQuestionList(int fileId,int size){
        // fileId and size are sent unchanged, and the MkQuestionListBean reply goes to
        // getQuestionList.
        addSubscription(server.getQuestionlist(fileId,size, SPUtils.getInstance().getString("token")), new DisposableObserver<MkQuestionListBean>() {
            @Override
            public void onNext(MkQuestionListBean mkQuestionListBean) {
                mView.getQuestionList(mkQuestionListBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void SubmitNewA1(int FileId,String userId,int ChapterId,int TypeId,int QuestionTypeId,int Version,String Anwser,int QuestionCount,int RightCount,int Times,String questionIds){
        // userId comes from the caller rather than SPUtils, though the token is still read from
        // storage. All eleven caller values are sent positionally in parameter order, with Anwser
        // and questionIds as the strings given.
        addSubscription(server.getSubmitNewA1(FileId, userId, ChapterId, TypeId, QuestionTypeId, Version, Anwser, QuestionCount, RightCount, Times, questionIds, SPUtils.getInstance().getString("token")), new DisposableObserver<QuestionSubmitNewA1Bean>() {
            @Override
            public void onNext(QuestionSubmitNewA1Bean baseBean) {
                mView.SubmitNewA1(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                // context is inherited. The toast is the only feedback, and SubmitNewA1 is not
                // called on the view, so the user has to start the submission again.
                ToastUtils.showToast(context, "当前网络状态不好，请重新提交");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void SubmitTest(int FileId,int QuestionCount,int TypeId){
        // Sends FileId, QuestionCount and TypeId, and the SubmitTestBean reply goes to SubmitTest.
        addSubscription(server.getSubmitTest(FileId, QuestionCount, TypeId, SPUtils.getInstance().getString("token")), new DisposableObserver<SubmitTestBean>() {
            @Override
            public void onNext(SubmitTestBean baseBean) {
                mView.SubmitTest(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "当前网络状态不好，请重新提交");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void ErrorList(int page,int size,int ClassId){
        // ClassId is not sent to the server. The observer captures it and hands it back with the
        // result, so ErrorList(1, 20, 3) asks for page 1 with size 20 and then calls
        // mView.ErrorList(bean, 3).
        addSubscription(server.getErrorList(page, size, SPUtils.getInstance().getString("token")), new DisposableObserver<MkErrorListBean>() {
            @Override
            public void onNext(MkErrorListBean mkErrorListBean) {
                mView.ErrorList(mkErrorListBean,ClassId);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void LookAnswer(int chapterId,int fileId){
        // Sends chapterId before fileId, and the MoldLookAnswerBean reply goes to LookAnswer.
        addSubscription(server.getLookAnswer(chapterId, fileId, SPUtils.getInstance().getString("token")), new DisposableObserver<MoldLookAnswerBean>() {
            @Override
            public void onNext(MoldLookAnswerBean mkErrorListBean) {
                mView.LookAnswer(mkErrorListBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void SubmitNewSSS(String UserId,int FileId,String EndContent,int ChapterId,int ClassId,int questionTypeId, int times, String content, int Gold, int ApprovalCount, int SumCount, String UnDoIds){
        // As in SubmitNewA1, UserId comes from the caller. The reply is parsed as the same
        // SubmitTestBean type that SubmitTest uses but goes to SubmitNewSss.
        addSubscription(server.getSubmitOperate(UserId, FileId, EndContent, ChapterId, ClassId, questionTypeId, times, content, Gold, ApprovalCount, SumCount, UnDoIds, SPUtils.getInstance().getString("token")), new DisposableObserver<SubmitTestBean>() {
            @Override
            public void onNext(SubmitTestBean mkErrorListBean) {
                mView.SubmitNewSss(mkErrorListBean);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "当前网络状态不好，请重新提交");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getStageList(Integer fileId){
        // The StageTestListBean reply goes to StageList.
        addSubscription(server.getStageList(fileId, SPUtils.getInstance().getString("token")), new DisposableObserver<StageTestListBean>() {
            @Override
            public void onNext(StageTestListBean stageTestListBean) {
                mView.StageList(stageTestListBean);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void SubmitStage(int FileId,int LevelValue){
        // Sends LevelValue with FileId, and the SubmitStageBean reply goes to StageSubmit.
        addSubscription(server.getSubmitStage(FileId, LevelValue, SPUtils.getInstance().getString("token")), new DisposableObserver<SubmitStageBean>() {
            @Override
            public void onNext(SubmitStageBean stageTestListBean) {
                mView.StageSubmit(stageTestListBean);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "当前网络状态不好，请重新提交");
            }

            @Override
            public void onComplete() {

            }
        });
    }




}
