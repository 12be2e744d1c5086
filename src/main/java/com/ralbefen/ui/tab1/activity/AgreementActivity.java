/*
 * Shows an agreement page in a WebView: onCreate sets the layout, initView reads the order id from
 * the launching intent, and initData enables JavaScript and loads a page whose query carries the
 * saved token and that id.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.information_content)
    WebView web_content;
    /**
     * Holds the "trxorderId" intent extra, which is null if the launcher did not supply it.
     */
    private String trxorderId;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_detail);
        // initView must run first so trxorderId is set before initData builds the address.
        initView();
        initData();
    }

    public void initView() {
        title.setBack(true);
        trxorderId = getIntent().getStringExtra("trxorderId");
        token = SPUtils.getInstance().getString("token");
    }

    public void initData() {
        web_content.getSettings().setJavaScriptEnabled(true);
        web_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        title.setTitle("培训服务协议");
        // The token is read again from SPUtils here rather than taken from the token field.
        web_content.loadUrl("https://app.example/app/protocol/showProtocol?token="+ SPUtils.getInstance().getString("token")+"&trxorderId="+trxorderId);

    }
}
