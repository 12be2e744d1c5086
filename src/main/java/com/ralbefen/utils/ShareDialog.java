/*
 * Bottom-anchored dialog that shares a web link to QQ or WeChat through the UMeng ShareAction API.
 * Callers fill in the link, title, description and thumbnail with a setShareContent overload
 * before the user taps a button. onClick checks that the target app is installed, then share
 * closes the dialog and sends a UMWeb built from the stored fields. The stored type picks the
 * thumbnail: LAKE_TYPE takes the drawable resource, and any other value takes the image URL.
 */
package com.ralbefen.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralbefen.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private static final SHARE_MEDIA QQ = SHARE_MEDIA.QQ;
    private static final SHARE_MEDIA WX = SHARE_MEDIA.WEIXIN;
    private static final SHARE_MEDIA WX_PRIEND = SHARE_MEDIA.WEIXIN_CIRCLE;
    private static final SHARE_MEDIA QQ_ZONE = SHARE_MEDIA.QZONE;
    /**
     * Values for type: LAKE_TYPE makes share use resImg as the thumbnail, while SET_TYPE falls
     * through to imageUrl.
     */
    public static final int LAKE_TYPE = 0;
    public static final int SET_TYPE = 1;
    private String shareUrl;
    private String imageUrl;
    private String title;
    private String content;
    private int resImg;
    /**
     * Stays -1 until a setShareContent call, which also sends share to the imageUrl thumbnail.
     */
    private int type = -1;

    public ShareDialog(Context context) {
        super(context, R.style.addDownloadDialog);
        mContext = context;
        resImg = -1;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.nav_share_qq_btn).setOnClickListener(this);
        findViewById(R.id.nav_share_wx_btn).setOnClickListener(this);
        findViewById(R.id.tv_share_cencel_btn).setOnClickListener(this);

        // Makes the window full width and slides it in from the bottom.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.AnimBottom);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_share_qq_btn:
                // Package names of QQ and WeChat; when the app is missing, a toast is shown and
                // the dialog stays open.
                if(AppUtils.isInstalled(mContext,"com.tencent.mobileqq")){
                    share(QQ);
                }else{
                    ToastUtils.showToast(mContext, "没有安装QQ");
                }
                break;
            case R.id.nav_share_wx_btn:
                if(AppUtils.isInstalled(mContext,"com.tencent.mm")){
                    share(WX);
                }else{
                    ToastUtils.showToast(mContext, "没有安装微信");
                }
                break;
            case R.id.tv_share_cencel_btn:
                dismiss();
                break;
        }
    }

    public void share(SHARE_MEDIA share_media) {
        // The dialog closes before sharing starts, so it is gone whether or not the share
        // succeeds.
        dismiss();
        UMImage thumb = null ;
        switch (type){
            case LAKE_TYPE:
                thumb = new UMImage(mContext, resImg);
                break;
            default:
                thumb = new UMImage(mContext, imageUrl);
                break;
        }

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(thumb);
        // mContext must be an Activity, or this cast throws ClassCastException.
        new ShareAction((Activity) mContext).setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener).share();
    }
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only errors reach the user, as a toast with the throwable's message; start, result
            // and cancel do nothing.
            ToastUtils.showToast(mContext, throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    public void setShareContent(String url,String title,String content,String imageUrl,int type){
        shareUrl = url;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    /**
     * Sets resImg but leaves imageUrl as it was, and the String overload does the reverse; only
     * type decides which one share reads.
     */
    public void setShareContent(String url,String title,String content,int resId,int type){
        shareUrl = url;
        this.title = title;
        this.content = content;
        this.resImg = resId;
        this.type = type;
    }
}
