/*
 * Screen that shows one system message as HTML in a WebView. The launching intent supplies id and
 * type. When type is "old", the intent's content extra is rendered directly; otherwise the
 * presenter fetches the message by id and getMsrDetail renders it. Both paths pass the text
 * through HtmlFormat.getNewContent, enable JavaScript and DOM storage, prefer cached resources,
 * and keep link navigation inside the same WebView.
 */
package com.ralbefen.ui.tab3.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.bean.MsgDatailBean;
import com.ralbefen.ui.tab1.presenter.InformationDetailPresenter;
import com.ralbefen.ui.tab1.view.InformationDetailView;
import com.ralbefen.utils.HtmlFormat;
import com.ralbefen.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InformationDetailActivity extends MvpActivity<InformationDetailPresenter> implements InformationDetailView {
    private TitleBar title;
    private WebView web_content;
    private String type;
    private String id;
    private Long createTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_detail);
        // The extras are read before initView, which branches on type. The type extra must be
        // present, because initView calls type.equals on it.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initView();
    }

    @Override
    protected InformationDetailPresenter createPresenter() {
        return new InformationDetailPresenter(this);
    }

    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        title.setTitle("系统消息");
        title.setBack(true);
        web_content = (WebView) findViewById(R.id.information_content);
        if (type.equals("old")){
            String content = getIntent().getStringExtra("content");
            String textContentEN = HtmlFormat.getNewContent(content);
            WebSettings settings = web_content.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置 缓存模式
            settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
            web_content.loadDataWithBaseURL(null, textContentEN, "text/html", "UTF-8", null);
            web_content.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }else {
            mvpPresenter.getMsgDetail(id);
        }

    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone. For example, 0
     * gives 1970-01-01 when that zone is UTC.
     */
    public static String dataToTime3(Long createTime) {
        Date date = new Date(createTime);
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf3.format(date);
    }

    @Override
    public void getMsrDetail(MsgDatailBean bean) {
        WebSettings settings = web_content.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置 缓存模式
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        String textContentEN = HtmlFormat.getNewContent(bean.getContent());
        web_content.loadDataWithBaseURL(null, textContentEN, "text/html", "UTF-8", null);
        web_content.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
