/*
 * Hosts the download centre: one tab for downloaded courses, one for study materials, and a
 * title-bar link to the page of downloads still in progress. onCreate starts the shared local
 * M3u8Server before building the tabs, and onDestroy stops it, so the server runs for as long as
 * this page exists. The tab shown first comes from the index intent extra.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.database.M3u8Server;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab4.fragment.StudyDataFragment;
import com.ralbefen.ui.tab4.fragment.SujectCourseFragment;
import com.ralbefen.widget.TitleBar;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyDownloadActivity extends BaseActivity{

    @BindView(R.id.title_down_load)
    TitleBar titleDownLoad;
    @BindView(R.id.tab_load)
    TabLayout tabLoad;
    @BindView(R.id.vp_load)
    ViewPager vpLoad;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private HomePagerAdapter contentAdapter;
    private M3u8Server server;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_download);
        // The server must be running before the download pages are built, and it listens on
        // M3u8Server.PORT.
        server = M3u8Server.getInstance();
        // A failure to start is only logged, so the page still builds and the tabs appear even
        // when the server is not running.
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        } catch (IOException e) {
            LogUtils.d("启动服务失败：\n"+e);
        }catch (Exception e){
            LogUtils.d("启动服务失败：\n"+e);
        }
        initView();
    }

    private void initView() {
        // Defaults to 0, the course tab; 1 selects the study materials tab, following the order in
        // which fragments are added below.
        int indexPath = getIntent().getIntExtra("index",0);
        titleDownLoad.setTitle("下载中心");
        titleDownLoad.setBack(true);
        titleDownLoad.setTitleRight("下载中");
        titleDownLoad.setRight(false);
        titleDownLoad.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyDownloadActivity.this,UnfinishedActivity.class));
            }
        });
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        // The tab bar's first child holds the tab views, so dividers set on it appear between
        // neighbouring tabs, with 20 pixels of padding at each end of the divider.
        LinearLayout linearLayout = (LinearLayout) tabLoad.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(20);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        tabIndicators.add("我的课程");
        tabIndicators.add("学习资料");
        tabLoad.setTabTextColors(ContextCompat.getColor(this, R.color.title_right),ContextCompat.getColor(this, R.color.status_green));
        tabLoad.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));
        tabFragments.add(new SujectCourseFragment());
        tabFragments.add(new StudyDataFragment());
        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments, tabIndicators);
        vpLoad.setAdapter(contentAdapter);
        tabLoad.setupWithViewPager(vpLoad);
        // Selecting the page after setupWithViewPager also moves the tab highlight to that page.
        vpLoad.setCurrentItem(indexPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second teardown harmless and drop the reference to the
        // singleton.
        if (server != null) {
            server.stop();
            LogUtils.i("服务已经关闭");
            server = null;
        }
    }

}
