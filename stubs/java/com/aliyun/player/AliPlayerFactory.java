// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory: makes a plain player that keeps its source and state, reports loading through the listener, and plays nothing.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new PlainPlayer();
    }

    private static class PlainPlayer implements AliPlayer {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private UrlSource source;
        private boolean autoPlay;
        private boolean playing;
        private float volume = 1f;
        private SurfaceHolder display;
        private OnLoadingStatusListener loadingListener;

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        /** Nothing is fetched: loading begins and ends at once on the main thread, then autoplay starts. */
        @Override
        public void prepare() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingListener != null) {
                        loadingListener.onLoadingBegin();
                        loadingListener.onLoadingEnd();
                    }
                    if (autoPlay) {
                        playing = true;
                    }
                }
            });
        }

        @Override
        public void start() {
            playing = true;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public void stop() {
            playing = false;
        }

        @Override
        public void release() {
            mainHandler.removeCallbacksAndMessages(null);
            loadingListener = null;
            display = null;
            source = null;
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            // Only kept here: no frame is ever drawn into the holder.
            display = holder;
        }

        /**
         * Does nothing here, where the Aliyun player redraws its current frame.
         */
        @Override
        public void redraw() {
        }

        @Override
        public float getVolume() {
            return volume;
        }

        @Override
        public void setVolume(float volume) {
            this.volume = volume;
        }

        /** Nothing is played, so there is no known length. */
        @Override
        public long getDuration() {
            // Always 0 in this stub, while the Aliyun player gives the prepared media's length in
            // milliseconds.
            return 0;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            loadingListener = listener;
        }
    }
}
