/*
 * Shows mock-exam web pages in a WebView and lets the page's script drive native navigation.
 * Intent extras give the title and starting URL. When no URL is given, one is built from the
 * stored token or userId plus paperId, depending on whether type is "random". Page script calls
 * getJsData on the bridge object registered as "finishWebHelp_Android" with a JSON payload, and
 * its clickType picks one action: load another page, open SimulationQuestListActivity, save a
 * poster, share or close. For "random" type a WebViewClient keeps isPageOk up to date, and the
 * title back button reads it.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.UserAgentUtils;
import com.squareup.okhttp.Request;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MySimulationActivity extends BaseActivity {
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.iv_simulation_back)
    ImageView ivSimulationBack;
    @BindView(R.id.information_content)
    WebView informationContent;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Value "random" selects the write-exam URL, the tracking WebViewClient and the reload in
     * onResume. Any value is passed on to SimulationQuestListActivity.
     */
    private String type;
    private String paperId;
    /**
     * Replaced by the intent extra in initView, which may be null, and then built in initData when
     * null or empty.
     */
    private String url = "";
    private String title = "";
    private String phase = "";

    /**
     * Set true after a poster download succeeds. Its value at initData time is copied into the
     * MethodObject.
     */
    private boolean isSaveImage = false;
    /**
     * Set true when a page starts loading and false when the page starts a navigation.
     */
    boolean isRedirect = false;
    /**
     * True once a page other than the myWriteexam list finishes loading, and false while a page
     * loads. It decides what the title back button does and whether page navigations are blocked.
     */
    boolean isPageOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_simulation);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor("#FC4314")
                .init();
    }

    /**
     * A missing extra yields null. initData substitutes values for a null title and a null url.
     */
    public void initView() {
        paperId = getIntent().getStringExtra("paperId");
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @OnClick(R.id.iv_simulation_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_simulation_back:
                // After a finished non-list page, steps back in history and restores the default
                // bar and status-bar color that poster pages change. Otherwise the activity
                // closes.
                if (isPageOk) {
                    informationContent.goBack();
                    llTitle.setBackgroundColor(Color.parseColor("#FC4314"));
                    ImmersionBar.with(this).statusBarColor("#FC4314").init();
                } else {
                    finish();
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads url on every resume for "random" type, so the page refreshes after returning
        // from SimulationQuestListActivity. The first resume after onCreate repeats the load
        // initData already started.
        if (type != null) {
            if (type.equals("random")) {
                informationContent.loadUrl(url);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks WebView history first. Only with no history does the default
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && informationContent.canGoBack()) {

            informationContent.goBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initData() {
        // Falls back to a fixed default title when the extra is null or empty.
        if (title != null && !title.equals("")) {
            tvTitile.setText(title);
        } else {
            tvTitile.setText("我的模考");
        }
        // Settings, including JavaScript, must be applied before the first loadUrl so the first
        // page gets them.
        webViewLay();
        // Example: type "random" with no url gives the write-exam page carrying the stored token.
        // Any other type gives the exam page carrying userId and paperId.
        if (url == null || url.equals("")) {
            if (type.equals("random")) {
                url = "https://app.mockexam.example/app/activityquestion/h5/myWriteexam?token=" + SPUtils.getInstance().getString("token");
            } else {
                url = "https://app.mockexam.example/app/activityquestion/h5/myexam?userId=" + SPUtils.getInstance().getString("userId") + "&paperId=" + paperId;
            }
        }

        // A poster URL passed in by the caller gets the alternate bar and status-bar color before
        // loading.
        if (url.contains("activityquestion/write/AppSharingPosters")) {
            llTitle.setBackgroundColor(Color.parseColor("#F9564B"));
            ImmersionBar.with(this)
                    .statusBarColor("#F9564B")
                    .init();
        }
        informationContent.loadUrl(url);
        // The bridge takes a snapshot of isSaveImage, which is false unless a save has already
        // succeeded.
        informationContent.addJavascriptInterface(new MethodObject(MySimulationActivity.this, informationContent, isSaveImage), "finishWebHelp_Android");
        // Only "random" type installs the tracking client. Otherwise isPageOk stays false, so the
        // title back button always finishes.
        if (type != null) {
            if (type.equals("random")) {
                informationContent.setWebViewClient(webViewClient);
            }
        }

    }

    /**
     * Bridge object exposed to page script. It keeps its own references to the context and WebView
     * and its own copy of the save flag.
     */
    private class MethodObject {
        private Context context;
        private WebView informationContent;
        private boolean isSaveImage;

        public MethodObject(Context context, WebView informationContent, boolean isSaveImage) {
            this.informationContent = informationContent;
            this.context = context;
            this.isSaveImage = isSaveImage;
        }

        /**
         * Missing keys come back as empty strings, or 0 for clickType, so a payload without
         * clickType acts as case 0. Malformed JSON is logged and ignored. Cases that touch the
         * WebView or a dialog post to the UI thread, because bridge calls do not arrive on it.
         */
        @JavascriptInterface
        public void getJsData(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String paperId = jsonObject.optString("paperId");
                String typeNum = jsonObject.optString("typenumber");
                int clickType = jsonObject.optInt("clickType");
                String phase = jsonObject.optString("phase");
                String imgUrl = jsonObject.optString("imgUrl");
                String score = jsonObject.optString("score");
                switch (clickType) {
                    // Loads the rank page for the paperId and phase from the payload.
                    case 4:
                        MySimulationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String url = "https://app.mockexam.example/app/activityquestion/h5/writeRank?token=" + SPUtils.getInstance().getString("token") + "&paperId=" + paperId + "&phase=" + phase;
                                informationContent.loadUrl(url);
                            }
                        });

                        break;
                    // Cases 1 and 3 both open the question list in error mode.
                    case 1:
                        startActivity(new Intent(context,SimulationQuestListActivity.class)
                                .putExtra("type",type)
                                .putExtra("paperId",paperId)
                                .putExtra("typeNum",typeNum)
                                .putExtra("error",true));
                        break;
                    case 3:
                        startActivity(new Intent(context,SimulationQuestListActivity.class)
                                .putExtra("type",type)
                                .putExtra("paperId",paperId)
                                .putExtra("typeNum",typeNum)
                                .putExtra("error",true));
                        break;
                    // Reloads the write-exam list with the payload's phase.
                    case 5:
                        MySimulationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String url = "https://app.mockexam.example/app/activityquestion/h5/myWriteexam?token=" + SPUtils.getInstance().getString("token") + "&phase=" + phase;
                                informationContent.loadUrl(url);
                            }
                        });

                        break;
                    case 9:
                        finish();
                        break;
                    // Opens the question list in answer mode.
                    case 2:
                        startActivity(new Intent(context,SimulationQuestListActivity.class)
                                .putExtra("type",type)
                                .putExtra("answer",true)
                                .putExtra("typeNum",typeNum)
                                .putExtra("paperId",paperId));
                        break;
                    // Loads the poster page, and onPageStarted recolors the bar for it.
                    case 0:
                        MySimulationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String url = "https://app.mockexam.example/app/activityquestion/write/sharingPosters?token=" + SPUtils.getInstance().getString("token") + "&paperId=" + paperId;
                                informationContent.loadUrl(url);
                            }
                        });
                        break;

                    // Downloads the poster only while this object's flag is false. After a
                    // successful save, later requests only show a toast.
                    case 6:
                        if (!isSaveImage) {
                            getFileUrlts(imgUrl);
                        } else {
                            ToastUtils.showToast(context, "图片已保存成功，请前往相册查看");
                        }


                        break;
                    // Opens the share dialog with the poster URL and score.
                    case 7:
                        MySimulationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showShare(context, imgUrl, score);
                            }
                        });
                        break;

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Every save uses the same directory under Constants.DOWNLOAD_PATH and the same file name.
         */
        public void getFileUrlts(String imgUrl) {
            String dirName = Constants.DOWNLOAD_PATH + "/image";
            String fileName = "海报.png";
            try {
                // Sends the app's user agent, shows a toast on failure and ignores progress
                // updates.
                OkHttpUtils.get().url(imgUrl).addHeader("User-Agent", UserAgentUtils.getUserAgent()).build().execute(new FileCallBack(dirName, fileName) {

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(context, "保存失败");
                    }


                    @Override
                    public void inProgress(float progress) {

                    }


                    @Override
                    public void onResponse(File response) {
                        // Decodes the downloaded file into the media store, broadcasts a scan for
                        // it, then sets both the activity flag and this bridge's flag.
                        if (response != null) {
                            MediaStore.Images.Media.insertImage(getContentResolver(),
                                    BitmapFactory.decodeFile(response.getAbsolutePath()), response.getName(), null);
                            Intent intent = new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(response));
                            sendBroadcast(intent);
                            ToastUtils.showToast(context, "保存成功");
                            ((MySimulationActivity) context).isSaveImage = true;
                            isSaveImage = true;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void showShare(Context context, String imgUrl, String score) {

            ShareDialog dialog = new ShareDialog(context);
            // The dialog is always new, so it is shown first and then filled with content.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            // An empty score is concatenated as is when the payload lacks it.
            dialog.setShareContent(imgUrl, "医师模考我考了 " + score + " 分，你也来测一下！", "医师笔试模拟考试8卷4套卷", "http://static.mockexam.example/resource/images/mockicon.png", ShareDialog.SET_TYPE);
        }
    }

    /** WebView URL处理规则 */
    protected WebViewClient webViewClient = new WebViewClient() {
       @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load.
            handler.cancel();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Marks the page as not ready, so pressing the title back button during a load
            // finishes the activity.
            super.onPageStarted(view, url, favicon);
            isRedirect = true;
            isPageOk = false;
            // Poster-sharing pages switch the bar and status bar to the alternate color.
            if (url.contains("activityquestion/write/sharingPosters")) {
                llTitle.setBackgroundColor(Color.parseColor("#F9564B"));
                ImmersionBar.with(MySimulationActivity.this).statusBarColor("#F9564B").init();

            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The myWriteexam list counts as not ready, so the title back button closes the
            // activity there instead of stepping back.
            if (url.contains("activityquestion/h5/myWriteexam")) {
                isPageOk = false;
            } else {
                isPageOk = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true blocks navigation that a finished non-list page starts itself.
            // Returning false lets the WebView load it.
            isRedirect = false;
            if (isPageOk) {
                return true;
            }
            return false;
        }


    };

    private void webViewLay() {
        informationContent.setVerticalScrollbarOverlay(true);
        informationContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        informationContent.setVerticalScrollBarEnabled(true);
        informationContent.setHorizontalScrollBarEnabled(false);
        informationContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        informationContent.getSettings().setAllowFileAccess(true);
        informationContent.getSettings().setSupportMultipleWindows(true); //开启多窗口
        WebSettings webSettings = informationContent.getSettings();
        // 设置是否允许加载本地文件
        webSettings.setAllowFileAccess(true);
        // 设置是否使用javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否使用内置的缩放模式
        webSettings.setBuiltInZoomControls(false);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        // 设置自适应屏幕功能
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        // 提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Density 240 maps to FAR, 160 to MEDIUM and every other density to CLOSE.
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        if (densityDpi == 240) {
            informationContent.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            informationContent.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            informationContent.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }


    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so share flows started from ShareDialog can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Tears down the WebView before the base class finishes destruction.
        deleteWebView();
        super.onDestroy();
    }

    private void deleteWebView() {
        if (informationContent != null) {
            // Blanks the page and stops loading, detaches the view from its parent and clears
            // history before destroy. The WebView is not usable after destroy.
            informationContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            informationContent.stopLoading();
            ViewGroup webParent = (ViewGroup) informationContent.getParent();
            if (webParent != null)
                webParent.removeView(informationContent);
            informationContent.clearHistory();
            informationContent.removeAllViews();
            informationContent.destroy();
        }
    }

}
