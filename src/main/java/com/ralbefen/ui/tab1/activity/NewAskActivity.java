/*
 * Hosts an H5 Q&A page in a WebView and lets that page add pictures through the app. The intent's
 * "type" chooses which page loads, and "id" fills one of its parameters. The page calls upPictures
 * through the AndroidWebView bridge. Once camera and storage permissions are in place, a bottom
 * popup offers the gallery or the camera through PictureSelector. Chosen images come back in
 * onActivityResult, are compressed and sent as multipart parts to the presenter's uploadImg.
 * uploadImgSuccess joins the returned URLs and passes them to the page's setUserInfo function, and
 * the page calls chen to close the screen.
 */
package com.ralbefen.ui.tab1.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.presenter.NewAskPresenter;
import com.ralbefen.ui.tab1.view.NewAskView;
import com.ralbefen.utils.BitmapUtils;
import com.ralbefen.utils.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewAskActivity extends MvpActivity<NewAskPresenter> implements NewAskView {

    @BindView(R.id.web)
    WebView web;
    private String id;
    private PopupWindow pop;
    /**
     * Multipart parts of the latest upload batch, rebuilt on every picture result.
     */
    private MultipartBody.Part[] arr;
    /**
     * The last file put into arr; it is overwritten on every pass of the loop.
     */
    private File file;
    /**
     * Selects which page loads; it is 0 when the intent has no "type" extra.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tk);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        initView();
    }


    @Override
    protected NewAskPresenter createPresenter() {
        return new NewAskPresenter(this);
    }

    private void initView() {
        web.setWebViewClient(new WebViewClient());
        // Remote debugging is allowed only in debuggable builds on API levels above 19.
        if (Build.VERSION.SDK_INT > 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            web.setWebContentsDebuggingEnabled(true);
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setAllowFileAccessFromFileURLs(true);//设置是否允许通过 file url 加载的 Javascript 访问其他文件
        web.getSettings().setAllowUniversalAccessFromFileURLs(true);//设置是否允许通过 file url 加载的 Javascript 可以访问其他的源

        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAllowFileAccess(true);

        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);

        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= 21) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Only requests whose origin host is app.example are granted, and they receive
                    // every resource they asked for. Requests from any other origin are denied
                    // without a prompt.
                    if ("app.example".equals(request.getOrigin().getHost())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            }
        });
        // Types 1 to 3 choose the page route, and each URL carries the stored userId and token
        // plus app=2. Type 1 adds id as contentId. Types 2 and 3 add the stored subjectId as
        // questionMajorId. Any other type leaves url null.
        String url = null;
        if (type == 1) {
             url = "https://app.example/resource/apph5/dayi/index.html#/meDetails?userid=" + SPUtils.getInstance().getString("userId") + "&token=" + SPUtils.getInstance().getString("token") + "&contentId=" + id+"&app=2";
        } else if (type == 2) {
            url = "https://app.example/resource/apph5/dayi/index.html#/meQuestion?userid=" + SPUtils.getInstance().getString("userId") + "&token=" + SPUtils.getInstance().getString("token") + "&questionMajorId=" + SPUtils.getInstance().getString("subjectId")+"&app=2";
        } else if (type == 3) {
            url = "https://app.example/resource/apph5/dayi/index.html#/selectList?userid=" + SPUtils.getInstance().getString("userId") + "&token=" + SPUtils.getInstance().getString("token") + "&questionMajorId=" + SPUtils.getInstance().getString("subjectId")+"&app=2";
        }
        web.loadUrl(url);
        //设置系统对象与自定义名称（js代码中的名称），实现调用
        web.addJavascriptInterface(new postMessage(this), "AndroidWebView");

        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Back walks the WebView history, except that a current URL containing "wrongQuestion" closes
     * the screen at once. With no history left, the screen closes. The back key is always consumed
     * here, so the default back handling never runs for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web.canGoBack()) {
                if (web.getUrl().contains("wrongQuestion")){
                    finish();
                }else {
                    web.goBack();
                }
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Bridge methods arrive on a WebView background thread, so each one posts its work to the UI
     * thread before touching views or the activity.
     */
    private class postMessage {
        private Context context;

        public postMessage(Context context) {
            this.context = context;
        }

        //H5 添加图片时调用，参数为最多可选张数
        @JavascriptInterface
        public void upPictures(final String upPicNum) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //先判断是否有权限。
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Storage and camera must both be granted. If either is missing, an
                        // explanation dialog appears first, and only "Agree" triggers the system
                        // request with code 123. The popup is not opened on this path.
                        if (ActivityCompat.checkSelfPermission(NewAskActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                                ActivityCompat.checkSelfPermission(NewAskActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            //先提示请求相机存储权限
                            final CustomDialog customDialog = new CustomDialog(NewAskActivity.this);
                            customDialog.setTitle("提示");
                            customDialog.setMessage("添加图片需要相机、存储权限，请同意后继续。");
                            customDialog.setYesOnclickListener("同意", new CustomDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                                    customDialog.dismiss();
                                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                                    ActivityCompat.requestPermissions(NewAskActivity.this, permissions, 123);
                                }
                            });
                            customDialog.setNoOnclickListener("拒绝", new CustomDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    customDialog.dismiss();
                                }
                            });
                            customDialog.show();
                        } else {
                            showPop(upPicNum);
                        }
                    } else {
                        showPop(upPicNum);
                    }
                }
            });
        }

        @JavascriptInterface
        public void chen(String userInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

    }

    /**
     * Dims the whole window to half opacity while the popup is up. The dismiss listener restores
     * full opacity, so every way of closing the popup also undoes the dimming.
     */
    private void showPop(final String upPicNum) {
        @SuppressLint("InflateParams")
        View view = View.inflate(NewAskActivity.this, R.layout.pop_phone, null);
        TextView tvAlbum = (TextView) view.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        // Focusable and outside-touchable together let a tap outside the popup or the back key
        // dismiss it.
        pop.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        NewAskActivity.this.getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                NewAskActivity.this.getWindow().setAttributes(params);
            }

        });
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album:     //相册
                        PictureSelector.create(NewAskActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(Integer.parseInt(upPicNum))//最多选几张，必填
                                .minSelectNum(0)
                                .enableCrop(true)
                                .compress(true)
                                .imageSpanCount(3)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    // Camera capture uses the same request code, so both sources land in the same
                    // onActivityResult branch.
                    case R.id.tv_camera:    //相机
                        PictureSelector.create(NewAskActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .enableCrop(true)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:    //取消
                        break;
                }
                // Runs for all three options, Cancel included, so the popup closes once any choice
                // is made.
                closePopupWindow();
            }
        };

        tvAlbum.setOnClickListener(onClickListener);
        tvCamera.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * Setting pop to null after dismissing it makes a second call do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {

            pop.dismiss();

            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for CHOOSE_REQUEST is handled; cancelled picks and other
        // request codes fall through.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                //压缩
                List<File> files = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // Cropping is enabled for both sources, so the cropped path is used.
                    // BitmapUtils recompresses each image, and the returned path is wrapped as a
                    // File.
                    String path = selectList.get(i).getCutPath();
                    final String compressImageUpload = BitmapUtils.compressImageUpload(path);
                    File file = new File(compressImageUpload);
                    files.add(file);
                }
                // arr has one slot per selected image. Each part uses the form field "file" and
                // the file's own name, so three images give three "file" parts in selection order.
                arr = new MultipartBody.Part[files.size()];
                for (int i = 0; i < files.size(); i++) {
                    file = files.get(i);
                    RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), image);
                    arr[i] = part;
                }
                // Sends every part in a single call.
                mvpPresenter.uploadImg(arr);
            }
        }
    }


    /**
     * Joins first and others with commas and drops the final comma. For example, first "a" and
     * others {"b","c"} build "a,b,c," and yield "a,b,c", and with an empty others the result is
     * just "a". others must not be null for the loop to run.
     */
    @Override
    public void uploadImgSuccess(String first, String[] others) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(first + ",");
        for (String str : others) {
            stringBuilder.append(str + ",");
        }
        String picUrls = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        //调用H5 js的方法，参数是你想要传递的值
        loadWebviewFuncWithJson("setUserInfo", picUrls);
    }

    //将图片地址传个h5
    private void loadWebviewFuncWithJson(final String funcName, final String value) {
        // post runs the script on the UI thread, which WebView.loadUrl requires, whatever thread
        // the upload callback arrived on.
        web.post(new Runnable() {
            @Override
            public void run() {
                // 转义后放进 js 字符串字面量
                String safeValue = value.replace("\\", "\\\\").replace("'", "\\'");
                // The result looks like javascript:setUserInfo('a,b,c'), which runs that page
                // function with one string argument.
                String url = "javascript:" + funcName + "(" + "'" + safeValue + "'" + ")";
                web.loadUrl(url);
            }
        });
    }

    @Override
    public void uploadImgError() {

    }
}
