/*
 * Sends exam answers, stage results and answer files for the view, and fetches reference answers,
 * all through one service built in the constructor for a fixed base URL rather than the shared
 * mApiService. Each public method reads the saved "token" from SPUtils at call time, hands the
 * request and an observer to addSubscription, and sends the parsed bean to a matching view
 * callback. The answer submit and its stage counterpart share SubmitNewSss, so the view cannot
 * tell which endpoint answered. Both file uploads likewise report through SubmitFile and
 * uploadFileError.
 */
package com.ralbefen.ui.tab2.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.body.UploadFileRequestBody;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.framework.observer.FileUploadObserver;
import com.ralbefen.ui.tab2.bean.MkSubmitFileBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageSubmitBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;
import com.ralbefen.ui.tab2.view.QuestionSubmitNewA1View;
import com.ralbefen.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import okhttp3.MultipartBody;

public class QuestionSubmitNewA1Presenter extends BasePresenter<QuestionSubmitNewA1View> {

    /**
     * Built once per presenter, so every request from this instance goes to the same host,
     * whatever mApiService targets.
     */
    private final ApiService server;

    public QuestionSubmitNewA1Presenter(QuestionSubmitNewA1View view) {
        super(view);
        server = RetrofitUtils.getInstance("https://study.exam-app.example/").getServer();
    }

    /**
     * Passes its eleven arguments to getSubmitNewA1 in the order received, with the token last;
     * swapping two same-typed values such as typeId and stepId still compiles but sends the wrong
     * data.
     */
    public void SubmitNewA1(int id, String content, int date, int typeId, int stepId, int subjectId, String extraId, int score, int flag, int flag1, String remark) {
        addSubscription(server.getSubmitNewA1(id, content, date, typeId, stepId, subjectId, extraId, score, flag, flag1, remark, SPUtils.getInstance().getString("token")), new DisposableObserver<QuestionSubmitNewA1Bean>() {
            @Override
            public void onNext(QuestionSubmitNewA1Bean bean) {
                mView.SubmitNewA1(bean);
            }
            @Override
            public void onError(Throwable e) {
                // On failure the user sees a toast asking them to submit again, and the view gets
                // no callback.
                ToastUtils.showToast(context, "当前网络状态不好，请重新提交");
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Same pattern as SubmitNewA1, but the request goes to getSubmitOperate and the reply is a
     * SubmitTestBean; the token is again appended after the twelve given arguments.
     */
    public void SubmitNewSSS(String examAnswer, int examId, String extraId, int stepId, int subjectId, int typeId, int userTime, String userTotal, int rightOrWrong, int flag, int flag2, String remark) {
        addSubscription(server.getSubmitOperate(examAnswer,examId,extraId,stepId,subjectId,typeId,userTime,userTotal,rightOrWrong,flag,flag2,remark,SPUtils.getInstance().getString("token")), new DisposableObserver<SubmitTestBean>() {
            @Override
            public void onNext(SubmitTestBean bean) {
                // SubmitNewSSSStage also lands here, so the view handles both results the same
                // way.
                mView.SubmitNewSss(bean);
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

    /**
     * Wraps the file in UploadFileRequestBody together with the observer so the body can report
     * progress to it, then sends it as a multipart form field named "file" that carries the file's
     * own name.
     */
    public void SubmitFile(File file) {
        FileUploadObserver<MkSubmitFileBean>observer=new FileUploadObserver<MkSubmitFileBean>() {
            @Override
            public void onUpLoadSuccess(MkSubmitFileBean mkDemoBean) {
                mView.SubmitFile(mkDemoBean);
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                mView.uploadFileError();
            }

            @Override
            public void onProgress(final int progress) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.setProgress(progress);
                    }
                });
            }
        };
        // The same observer object is both the progress sink here and the result subscriber below,
        // so progress, success and failure all reach one instance.
        UploadFileRequestBody body = new UploadFileRequestBody(file,observer);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        addSubscription(server.getSubmitFile(part, SPUtils.getInstance().getString("token")),observer);
    }

    /**
     * Takes a multipart part already built by the caller, so the field name and file name are the
     * caller's choice and no progress is reported; results reach the same view callbacks as
     * SubmitFile.
     */
    public void SubmitFileVoice(MultipartBody.Part body){
        addSubscription(server.getSubmitFile(body, SPUtils.getInstance().getString("token")), new DisposableObserver<MkSubmitFileBean>() {
            @Override
            public void onNext(MkSubmitFileBean bean) {
                mView.SubmitFile(bean);
            }
            @Override
            public void onError(Throwable e) {
                mView.uploadFileError();
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches the reference answer for a step and subject; on failure nothing reaches the view or
     * the user.
     */
    public void LookAnswer(int stepId, int subjId) {
        addSubscription(server.getLookAnswer(stepId, subjId, SPUtils.getInstance().getString("token")), new DisposableObserver<MoldLookAnswerBean>() {

            @Override
            public void onNext(MoldLookAnswerBean bean) {
                mView.LookAnswer(bean);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Takes the same arguments in the same order as SubmitNewA1, but sends them to the stage
     * endpoint and answers through StageSubmit.
     */
    public void StageSubmit(int id, String content, int date, int typeId, int stepId, int subjectId, String extraId, int score, int flag, int flag1, String remark) {
        addSubscription(server.getStageSubmit(id,content,date,typeId,stepId,subjectId,extraId,score,flag,flag1,remark,SPUtils.getInstance().getString("token")),new DisposableObserver<StageSubmitBean>() {
            @Override
            public void onNext(StageSubmitBean stageSubmitBean) {
                mView.StageSubmit(stageSubmitBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "当前网络状态不好，请重新提交");
            }
        });
    }

    /**
     * Stage counterpart of SubmitNewSSS with an identical argument list; its result reuses
     * SubmitNewSss.
     */
    public void SubmitNewSSSStage(String examAnswer, int examId, String extraId, int stepId, int subjectId, int typeId, int userTime, String userTotal, int rightOrWrong, int flag, int flag2, String remark) {
        addSubscription(server.getSubmitOperateStage(examAnswer,examId,extraId,stepId,subjectId,typeId,userTime,userTotal,rightOrWrong,flag,flag2,remark,SPUtils.getInstance().getString("token")), new DisposableObserver<SubmitTestBean>() {
            @Override
            public void onNext(SubmitTestBean bean) {
                mView.SubmitNewSss(bean);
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
