/*
 * Backs a question form. uploadImg sends image parts and returns their server paths as a String
 * array, which is the shape that questAnswer's imgs and updateAnswer's appendImg take; the
 * presenter does not link them itself. questAnswer creates a question, updateAnswer edits one by
 * id, questionDetail loads one, and relatedList fetches related entries page by page. The token is
 * read from SPUtils on each call that needs it. uploadImg is the only method that reports failure
 * to the view; the others only log.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab1.bean.QuestRelatedListDetailBean;
import com.ralbefen.ui.tab1.view.AskView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.UpLoadFilesBean;
import com.ralbefen.ui.tab4.bean.UpLoadPicBean;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class AskPresenter extends BasePresenter<AskView> {

    public AskPresenter(AskView view) {
        super(view);
    }

    /**
     * Of the methods here, only this one signals failure to the view, through uploadImgError.
     */
    public void uploadImg(MultipartBody.Part[] imgs){
        addSubscription(mApiService.uploadImgs(imgs), new DisposableObserver<UpLoadFilesBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                mView.uploadImgError();
            }

            @Override
            public void onNext(UpLoadFilesBean upLoadFilesBean) {
                // A null or empty list stops here, and the view receives neither uploadImgSuccess
                // nor uploadImgError for this upload.
                if (null != upLoadFilesBean.getList() && upLoadFilesBean.getList().size() > 0) {
                    List<UpLoadPicBean> list = upLoadFilesBean.getList();
                    List<String> paths = new ArrayList<>();
                    // Copies only each entry's path, in server order; for example, two returned
                    // entries give a two-element array in that order.
                    for (int i = 0; i < list.size(); i++) {
                        paths.add(list.get(i).getPath());
                    }
                    // toArray into an array of exactly paths.size() fills that same array instead
                    // of allocating a new one.
                    String[] strings = new String[paths.size()];
                    paths.toArray(strings);
                    mView.uploadImgSuccess(strings);
                }
            }
        });
    }


    /**
     * 提出问题
     */
    public void questAnswer(String title,String content,String file,int id,String userId,String phone,String[] imgs){
        // The second argument is the stored questId, or the literal "1362" when none is stored.
        // The token comes third, and the caller's id, userId and phone are forwarded unchanged.
        addSubscription(mApiService.comitQuest(title,
                SPUtils.getInstance().getString("questId","1362"),
                SPUtils.getInstance().getString("token"),
                content,file,id,userId, phone,imgs), new DisposableObserver<BaseBean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.questComit(baseBean);
            }
        });
    }

    /**
     * Unlike questAnswer, questId comes from the caller rather than preferences. appendImg lists
     * paths to add and delImg lists paths to remove, both forwarded as given.
     */
    public void updateAnswer(String questId, String content, String file, int synchState, String userId, String phone, String[] appendImg, String[] delImg){
        addSubscription(mApiService.updateQuest(questId,SPUtils.getInstance().getString("token"),
                content,file,synchState,userId,phone,appendImg,delImg), new DisposableObserver<BaseBean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.updateComit(baseBean);
            }
        });
    }




    public void questionDetail(String questId){
        // Sends the questId, the current token and a fixed 1.
        addSubscription(mApiService.questionDetail(questId,SPUtils.getInstance().getString("token"),1), new DisposableObserver<QuestDetailBean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(QuestDetailBean questDetailBean) {
                mView.getDetail(questDetailBean);
            }
        });
    }

    /**
     * All four values, including currentPage, are forwarded unchanged with no bounds check.
     */
    public void relatedList(String sugType,String courseId,int currentPage,String kpointId){
        addSubscription(mApiService.relatedList(sugType, courseId, currentPage, kpointId), new DisposableObserver<QuestRelatedListDetailBean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(QuestRelatedListDetailBean questRelatedListDetailBean) {
                mView.relatedList(questRelatedListDetailBean);
            }
        });
    }
}
