/*
 * Sends the picked image parts in one upload request and turns the reply's path list into a first
 * path plus an array of the remaining paths for NewAskView.
 */
package com.ralbefen.ui.tab1.presenter;

import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.view.NewAskView;
import com.ralbefen.ui.tab4.bean.UpLoadFilesBean;
import com.ralbefen.ui.tab4.bean.UpLoadPicBean;

import java.util.List;

import io.reactivex.observers.DisposableObserver;
import okhttp3.MultipartBody;

/**
 * Uploads the pictures picked on the H5 ask page.
 */
public class NewAskPresenter extends BasePresenter<NewAskView> {

    public NewAskPresenter(NewAskView view) {
        super(view);
    }

    /**
     * The first uploaded path and the rest, in the server's order; an empty list or a failed
     * request reaches uploadImgError.
     */
    public void uploadImg(MultipartBody.Part[] imgs) {
        addSubscription(mApiService.uploadImgs(imgs), new DisposableObserver<UpLoadFilesBean>() {
            @Override
            public void onNext(UpLoadFilesBean bean) {
                List<UpLoadPicBean> list = bean.getList();
                if (list == null || list.isEmpty()) {
                    mView.uploadImgError();
                    return;
                }
                // Example: three returned items give others a length of 2, holding the paths at
                // indexes 1 and 2. A single item gives an empty array, never null.
                String[] others = new String[list.size() - 1];
                for (int i = 1; i < list.size(); i++) {
                    others[i - 1] = list.get(i).getPath();
                }
                mView.uploadImgSuccess(list.get(0).getPath(), others);
            }

            @Override
            public void onError(Throwable e) {
                // Errors here reach the view through the same uploadImgError used for an empty
                // reply, so the view cannot tell the two apart.
                mView.uploadImgError();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
