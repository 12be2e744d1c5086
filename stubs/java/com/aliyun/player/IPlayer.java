// Stand-in for the Aliyun player SDK's com.aliyun.player.IPlayer: the player calls and the loading listener the app uses.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    void setDataSource(UrlSource source);

    void setAutoPlay(boolean autoPlay);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void setDisplay(SurfaceHolder holder);

    void redraw();

    float getVolume();

    void setVolume(float volume);

    long getDuration();

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float kbps);

        void onLoadingEnd();
    }
}
