/*
 * Shows a book's HTML description in a WebView: the text comes from the fragment arguments under
 * "bookInfo" in setContentLayout and is rendered in initView.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;

@SuppressLint("ValidFragment")
public class BookIntroduceFragment extends BaseFragment {
    @BindView(R.id.book_describe)
    WebView bookDescribe;
    private String bookInfo;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.book_introduct);
        // Read during layout setup so it is ready before initView runs; the fragment must be
        // created with an arguments Bundle, or getArguments() returns null here.
        bookInfo = getArguments().getString("bookInfo");
    }

    @Override
    public void initView(View view) {
        // With a null base URL the string is loaded as in-memory HTML in UTF-8, so relative links
        // or image paths inside it have no site to resolve against.
        bookDescribe.loadDataWithBaseURL(null, bookInfo, "text/html", "UTF-8", null);
    }

}
