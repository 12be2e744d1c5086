/*
 * Displays the referrer profile screen from the school_info layout, with a title bar reading 推荐人资料
 * that has a back arrow.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class SchoolInfoActivity extends BaseActivity {
    @BindView(R.id.title_info)
    TitleBar titleInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the title bar exists before initView configures it.
        setContentView(R.layout.school_info);
        initView();
    }

    private void initView() {
        titleInfo.setBack(true);
        titleInfo.setTitle("推荐人资料");
    }
}
