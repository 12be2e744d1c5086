/*
 * Sets up an auto-playing AliyunVodPlayerView from intent extras in onCreate, pauses it in onPause
 * and releases it in onDestroy, nulling the field so later calls skip it. createPresenter supplies
 * a PlayCountPresenter given this activity as its PlayCountView, and playCount is the callback
 * that logs the result message.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.presenter.PlayCountPresenter;
import com.ralbefen.ui.tab1.view.PlayCountView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.widget.TitleBar;
import com.ralbefen.widget.aliyun.AliyunVodPlayerView;

/**
 * 播放页: 播放 headUrl + playUrl (试听课、下载的课时、题目的视频和录音); pointId 不为空时添加播放记录
 */
public class PlayActivity extends MvpActivity<PlayCountPresenter> implements PlayCountView {
    private AliyunVodPlayerView mAliyunVodPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setBack(true);
        title.setTitle("播放");
        String headUrl = getIntent().getStringExtra("headUrl");
        String playUrl = getIntent().getStringExtra("playUrl");
        String pointId = getIntent().getStringExtra("pointId");
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setAutoPlay(true);
        UrlSource urlSource = new UrlSource();
        // A null headUrl counts as empty: headUrl "H/" with playUrl "a.mp4" gives "H/a.mp4", while
        // a missing headUrl plays "a.mp4" alone.
        urlSource.setUri((headUrl == null ? "" : headUrl) + playUrl);
        mAliyunVodPlayerView.setLocalSource(urlSource);
        // TextUtils.isEmpty covers both a missing extra and an empty string, so neither triggers a
        // request.
        if (!TextUtils.isEmpty(pointId)) {
            mvpPresenter.playCount(pointId);
        }
    }

    @Override
    protected PlayCountPresenter createPresenter() {
        return new PlayCountPresenter(this);
    }

    @Override
    public void playCount(BaseBean bean) {
        // The message is only logged; the screen does not change on this result.
        LogUtils.d(bean.getMessage());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }
}
