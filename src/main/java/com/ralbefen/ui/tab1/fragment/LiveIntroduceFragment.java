/*
 * Sets the layout and reads the context argument, then renders it in the WebView. initView relies
 * on setContentLayout having run first; otherwise context is still null.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;

/**
 * 直播详情-课程介绍: 参数 "context" 是直播介绍的html
 */
@SuppressLint("ValidFragment")
public class LiveIntroduceFragment extends BaseFragment {
    @BindView(R.id.tvlives)
    TextView tvContext;
    @BindView(R.id.live_describe)
    WebView liveDescribe;
    @BindView(R.id.sl)
    ScrollView sl;
    @BindView(R.id.sll)
    ScrollView sll;
    private String context;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.live_introduce);
        // Arguments must be set. getArguments() returns null otherwise, and this line throws.
        context = getArguments().getString("context");
    }

    @Override
    public void initView(View view) {
        // With a null base URL, relative paths in the HTML have nothing to resolve against.
        liveDescribe.loadDataWithBaseURL(null, context, "text/html", "UTF-8", null);
    }
}
