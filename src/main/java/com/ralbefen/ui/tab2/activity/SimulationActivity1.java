/*
 * Hosts a web page that lists mock exams, loaded with the stored token as a query parameter, and
 * reacts to it in two ways. A WebViewClient tracks whether the current page is the mymkIndex
 * detail page, which controls the right-title button, the back arrow and whether links may
 * navigate. The page also calls getJsData through the finishWebHelp_Android bridge to open native
 * screens or load a detail page. deleteWebView tears the WebView down when the activity is
 * destroyed.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模考大赛
 */

public class SimulationActivity1 extends BaseActivity {


    @BindView(R.id.information_content)
    WebView informationContent;
    @BindView(R.id.iv_simulation_back)
    ImageView ivSimulationBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_right_titile)
    TextView tvRightTitile;

    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_simulation1);
        ButterKnife.bind(this);
        initData();
        // On the detail page the arrow steps back in WebView history and hides the right title; on
        // any other page it closes the screen.
        ivSimulationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPageOk) {
                    informationContent.goBack();
                    tvRightTitile.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor("#F94342").init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When there is back history, the back key reloads the list URL and then closes the
        // activity; without history the default back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && informationContent.canGoBack()) {

            informationContent.loadUrl(url);

            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initData() {
        tvTitile.setText("模考大赛");
        tvRightTitile.setText("我的模考");
        tvRightTitile.setVisibility(View.GONE);
        tvRightTitile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SimulationActivity1.this,MySimulationActivity.class).putExtra("type","random"));
            }
        });
        // Replaced further down by webViewClient; the later setWebViewClient call is the one that
        // takes effect.
        informationContent.setWebViewClient(new WebViewClient());
        if (Build.VERSION.SDK_INT > 19) {
            // Remote debugging of web contents is turned on only for debuggable builds.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        informationContent.getSettings().setJavaScriptEnabled(true);
        informationContent.getSettings().setDomStorageEnabled(true);
        informationContent.getSettings().setAllowFileAccess(true);
        informationContent.getSettings().setDatabaseEnabled(true);
        informationContent.getSettings().setAppCacheEnabled(true);
        informationContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        informationContent.getSettings().setSupportMultipleWindows(true);
        // The token is read from shared preferences; in this class url is assigned only here, so
        // it always holds this list address.
        url = "https://app.quizhost.example/app/activityquestion/h5/mymkList" + "?token=" + SPUtils.getInstance().getString("token");
        informationContent.loadUrl(url);
        // Page JavaScript can reach MethodObject.getJsData through an object with this name.
        informationContent.addJavascriptInterface(new MethodObject(this), "finishWebHelp_Android");
        informationContent.setWebViewClient(webViewClient);

    }

    boolean isRedirect = false;
    /**
     * True only after a mymkIndex page finishes loading; reset to false each time a page starts.
     */
    boolean isPageOk = false;
    protected WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时不继续加载
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isRedirect = true;// 开始加载
            isPageOk = false;//初始化
            if (tvRightTitile != null) {
                if (url.contains("activityquestion/h5/mymkIndex")) {
                    tvRightTitile.setVisibility(View.VISIBLE);
                } else {
                    tvRightTitile.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (url.contains("activityquestion/h5/mymkIndex")) {
                isPageOk = true;//页面完全加载完毕
            } else {
                isPageOk = false;//页面完全加载完毕
            }
        }

        // Returning true stops the WebView from following links while the detail page is shown; on
        // other pages links load in place.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            isRedirect = false;
            if (isPageOk) {
                return true;
            }
            return false;
        }

    };


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads url on every resume, so the page is refreshed when a launched screen returns.
        if (url.contains("activityquestion/h5/mymkIndex")) {
            informationContent.loadUrl(url);
        } else {
            informationContent.loadUrl(url);
        }
    }


    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy runs.
        deleteWebView();
        super.onDestroy();
    }

    private void deleteWebView() {
        if (informationContent != null) {
            // Blanks the content and stops loading, then detaches the view from its parent, so
            // destroy is called on a WebView that is no longer in the layout.
            informationContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            informationContent.stopLoading();
            ViewGroup parent = (ViewGroup) informationContent.getParent();
            if (parent != null) {
                parent.removeView(informationContent);
            }
            informationContent.clearHistory();
            informationContent.removeAllViews();
            informationContent.destroy();

        }
    }


    /**
     * 网页交互返回app
     */
    private class MethodObject {
        private Context context;

        public MethodObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void getJsData(String message) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                final String paperId = jsonObject.optString("paperId");
                int clickType = jsonObject.optInt("clickType");
                boolean isComplete = jsonObject.optBoolean("isComplete");
                switch (clickType) {
                    case 11:
                        startActivity(new Intent(SimulationActivity1.this, RandomPaperActivity.class).putExtra("type", "random").putExtra("paperId", paperId));
                        break;
                    case 13:
                        // Bridge calls arrive off the main thread, so the WebView load is posted
                        // to the UI thread; the new URL carries paperId, and when it starts
                        // loading onPageStarted shows the right title.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                informationContent.loadUrl("https://app.quizhost.example/app/activityquestion/h5/mymkIndex"  + "?token=" + SPUtils.getInstance().getString("token") + "&paperId=" + paperId);
                            }
                        });
                        break;
                    case 10:
                        // For clickType 10 both targets receive paperId; the question list also
                        // gets typeNum "1".
                        if (isComplete) {//已完善
                            startActivity(new Intent(SimulationActivity1.this, SimulationUserInfoActivity.class).putExtra("type", "random").putExtra("paperId", paperId));
                        } else {//未完善
                            startActivity(new Intent(context, SimulationQuestListActivity.class).putExtra("type", "random").putExtra("typeNum", "1").putExtra("paperId", paperId));
                        }
                        break;
                    case 8:
                        startActivity(new Intent(SimulationActivity1.this, MySimulationActivity.class).putExtra("type", "random"));
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
