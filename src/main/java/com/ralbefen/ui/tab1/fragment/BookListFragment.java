/*
 * Displays a book's table of contents, passed as an HTML string under the "directory" argument, in
 * a WebView. The string is read in setContentLayout and loaded in initView, which also logs it and
 * sets the WebView's layout and JavaScript options.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;

@SuppressLint("ValidFragment")
public class BookListFragment extends BaseFragment {

    @BindView(R.id.book_describe)
    WebView webView;
    Unbinder unbinder;
    private String directory;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.book_list_detail);
        // Needs an arguments Bundle from the creator; a missing key leaves directory null, and the
        // WebView then gets no HTML.
        directory = getArguments().getString("directory");
    }

    @Override
    public void initView(View view) {
        webView.loadDataWithBaseURL(null, directory, "text/html", "UTF-8", null);
        // The whole HTML string is written to the debug log under the tag BookListFragment.
        LogUtils.dTag("BookListFragment", directory);
        // SINGLE_COLUMN makes the WebView lay the content out to fit the screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);

    }

}
