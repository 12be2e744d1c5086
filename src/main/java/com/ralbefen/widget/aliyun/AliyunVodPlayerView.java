/*
 * Plays video through AliPlayer inside a RelativeLayout that stacks several children in the order
 * initVideoView adds them: a rendering surface, a gesture layer, a control overlay, a marquee, a
 * loading indicator and a danmaku layer. Buttons on the control view and drags on the gesture
 * layer call back into this view to toggle playback and danmaku, to switch screen mode, and to
 * change volume and brightness through a GestureDialogManager. The current mode lives in
 * mCurrentScreenMode and is changed by changeScreenMode, which also requests an Activity
 * orientation and resizes this view's layout params. Device rotation reaches the view from
 * OrientationWatchDog through a weakly held inner listener. setLocalSource loads and prepares a
 * source, and onDestroy stops and releases the player.
 */
package com.ralbefen.widget.aliyun;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.utils.ScreenUtils;

import io.vov.vitamio.utils.Log;

import java.lang.ref.WeakReference;

/**
 * 该播放器使用AliPlayer加载播放地址进行播放
 */
public class AliyunVodPlayerView extends RelativeLayout{
    /**
     * Created in initAliVcPlayer and set to null by onDestroy; methods that check it for null do
     * nothing after release.
     */
    private AliPlayer mAliyunVodPlayer;
    /**
     * Added first, so it sits beneath every other child; its holder callbacks bind and unbind the
     * player's output.
     */
    private SurfaceView mSurfaceView;
    private GestureView mGestureView;
    private MarqueeView mMarqueeView;
    /**
     * Fixed at TOP, so addSubViewHeightWrap always pins the marquee to the parent's top edge.
     */
    private static final MarqueeView.MarqueeRegion MARQUEE_REGION = MarqueeView.MarqueeRegion.TOP;

    //屏幕模式
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    private ConvortView mControlView;
    private OnOrientationChangeListener orientationChangeListener;
    private LockPortraitListener mLockPortraitListener = null;
    private PlayerDanmakuView mDanmakuView;
    /**
     * Last volume set by the right-side drag, kept on the dialog's 0–100 scale rather than the
     * player's.
     */
    private float currentVolume;
    private LoadingView loadingView;
    private OrientationWatchDog mOrientationWatchDog;
    /**
     * Stays null when the context is not an Activity, and both vertical drag handlers then do
     * nothing.
     */
    private GestureDialogManager mGestureDialogManager;
    private OnSoftKeyHideListener mOnSoftKeyHideListener = null;
    private OnScreenBrightnessListener mOnScreenBrightnessListener = null;
    private OnMoreListener mOnMoreListener;

    private long mCurrentPosition = 0;
    private UrlSource mAliyunLocalSource;//本地播放源
    /**
     * True while playback is meant to run; switchPlayerState flips it before calling startVedeo or
     * pause, which pass it on to the control view.
     */
    private boolean mPlayerState = true;
    /**
     * Danmaku on/off flag, starting on; the control view's message button toggles it and its new
     * value is mirrored back to the button.
     */
    private boolean mPlayerMsg = true;
    /**
     * Starting level for the brightness dialog; setScreenBrightness seeds it and each left-side
     * drag replaces it.
     */
    private int mScreenBrightness;//当前视频亮度
    private boolean mInBackground = false;


    /**
     * Each constructor runs the same initVideoView setup, so a view inflated from XML is built
     * like one created in code.
     */
    public AliyunVodPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * 初始化View
     */
    public void initVideoView() {
        // Order matters: the surface goes first so it is the bottom child, the player must exist
        // before initLoading registers its listener, and initMarquee must precede initDanmaku,
        // which places danmaku relative to mMarqueeView.
        initSurfaceView();
        initAliVcPlayer();
        initGestureView();
        initCoverView();
        initOrientationWatchdog();
        initGestureDialogManager();
        initMarquee();
        initDanmaku();
        // Needs mControlView, which initCoverView created above.
        mControlView.setPlayMsg(mPlayerMsg);
        // Creates and shows the loading indicator before playback starts; the loading listener
        // later hides it.
        showNetLoadingTipView();
        initLoading();
    }


    private void initLoading() {
        // loadingView already exists here because showNetLoadingTipView ran just before, so
        // onLoadingProgress can use it directly.
        mAliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                showNetLoadingTipView();
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                loadingView.updateLoadingPercent(percent);
            }

            @Override
            public void onLoadingEnd() {
                hideNetLoadingTipView();
            }
        });
    }

    private void initGestureDialogManager() {
        Context context = getContext();
        // The dialogs need an Activity; with any other context the manager stays null.
        if (context instanceof Activity) {
            mGestureDialogManager = new GestureDialogManager((Activity) context);
        }
    }

    private void initGestureView() {
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);
        mGestureView.setMultiWindow(false);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onSingleTap() {

            }

            @Override
            public void onDoubleTap() {

            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {
                // This local variable shadows the field; the player's volume is multiplied by 100
                // for the dialog, and the dialog's result is divided by 100 again before
                // setVolume.
                float currentVolume = mAliyunVodPlayer.getVolume();
                // Drag distance as a percentage of view height, truncated toward zero, with its
                // sign following nowY minus downY: a 200 px drag down on an 800 px view gives 25.
                int changePercent = (int) ((nowY - downY) * 100 / AliyunVodPlayerView.this.getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showVolumeDialog(AliyunVodPlayerView.this, currentVolume * 100);
                    currentVolume = mGestureDialogManager.updateVolumeDialog(changePercent);
                    AliyunVodPlayerView.this.currentVolume = currentVolume;
                    mAliyunVodPlayer.setVolume(currentVolume / 100);
                }
            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {
                int changePercent = (int) ((nowY - downY) * 100 / AliyunVodPlayerView.this.getHeight());
                if (mGestureDialogManager != null) {
                    // The dialog starts from mScreenBrightness; the level it returns goes first to
                    // the listener and is then kept as the start for the next drag.
                    mGestureDialogManager.showBrightnessDialog(AliyunVodPlayerView.this, mScreenBrightness);
                    int currentScreenBrightness = mGestureDialogManager.updateBrightnessDialog(changePercent);
                    if (mOnScreenBrightnessListener != null) {
                        mOnScreenBrightnessListener.onScreenBrightness(currentScreenBrightness);
                    }
                    mScreenBrightness = currentScreenBrightness;
                }
            }

            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                long pos;
                long duration = mAliyunVodPlayer.getDuration();
                long mOffset = (long) (nowX - downX);
                pos = mOffset * duration / getWidth();
            }

            @Override
            public void onGestureEnd() {
                // Both dialogs are dismissed, whichever one the drag opened.
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.dismissBrightnessDialog();
                    mGestureDialogManager.dismissVolumeDialog();
                }
            }
        });
    }

    /**
     * 初始化弹幕
     */
    private void initDanmaku() {
        // show is called before the view is attached; addSubViewBelow adds it later.
        mDanmakuView = new PlayerDanmakuView(getContext());
        mDanmakuView.show();
        addSubViewBelow(mDanmakuView, mMarqueeView);

    }

    /**
     * Creates the loading view on the first call, set to the bare loading state and added above
     * every child added so far; later calls only make it visible again.
     */
    public void showNetLoadingTipView() {
        if (loadingView == null) {
            loadingView = new LoadingView(getContext());
            loadingView.setOnlyLoading();
            addSubView(loadingView);
        }
        if (loadingView.getVisibility() != VISIBLE) {
            loadingView.setVisibility(VISIBLE);
        }
    }

    public void hideNetLoadingTipView() {
        if (loadingView != null) {
            if (loadingView.getVisibility() == VISIBLE) {
                // INVISIBLE rather than GONE, so the full-size child keeps its place in the
                // layout.
                loadingView.setVisibility(INVISIBLE);
            }
        }
    }

    private void addSubViewBelow(final View view, final View belowTargetView) {

        // Deferred through the target view's queue because its measured height is zero until it
        // has been measured; the view is then added at full width with a top margin equal to that
        // height, so it starts just below the target.
        belowTargetView.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = belowTargetView.getMeasuredHeight();
                addView(view, params);
            }
        });
    }


    /**
     * 初始化跑马灯
     */
    private void initMarquee() {
        mMarqueeView = new MarqueeView(getContext());
        addSubViewHeightWrap(mMarqueeView);
    }

    private void addSubViewHeightWrap(View view) {
        RelativeLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (MARQUEE_REGION) {
            case TOP:
                params.addRule(ALIGN_PARENT_TOP);
                break;
            case MIDDLE:
                params.addRule(CENTER_VERTICAL);
                break;
            case BOTTOM:
                params.addRule(ALIGN_PARENT_BOTTOM);
                break;
            default:
                params.addRule(ALIGN_PARENT_TOP);
                break;
        }
        addView(view, params);
    }

    /**
     * 视频播放状态切换
     */
    private void switchPlayerState() {
        // Flipped first, because startVedeo and pause both send the new value to the control view.
        mPlayerState = !mPlayerState;
        if (mPlayerState) {
            startVedeo();
        } else {
            pause();
        }
    }

    private void startVedeo() {
        if (mControlView != null) {
            mControlView.setPlayState(mPlayerState);
        }
        if (mAliyunVodPlayer == null) {
            return;
        }
        mAliyunVodPlayer.start();
        // The marquee resumes scrolling only in full screen, and only if it was already started.
        if (mMarqueeView != null && mMarqueeView.isStart() && mCurrentScreenMode == AliyunScreenMode.Full) {
            mMarqueeView.startFlip();
        }
    }

    /**
     * Sends the current mPlayerState to the control view without changing it, then pauses the
     * player and the marquee; after onDestroy it does nothing.
     */
    public void pause() {
        if (mControlView != null) {
            mControlView.setPlayState(mPlayerState);
        }
        if (mAliyunVodPlayer == null) {
            return;
        }
        mAliyunVodPlayer.pause();
        if (mMarqueeView != null) {
            mMarqueeView.pause();
        }
    }

    /**
     * 显示输入弹幕界面
     */

    private void showInputDanmakuClick() {
        // Hands the tap to the listener's onClickPaint; with no listener set, the tap is ignored.
        if (mOnSoftKeyHideListener != null) {
            mOnSoftKeyHideListener.onClickPaint();
        }
    }

    /**
     * 初始化控制View
     */
    private void initCoverView() {
        mControlView = new ConvortView(getContext());
        addSubView(mControlView);
        mControlView.updateTitleView("示例学堂");
        mControlView.setOnBackClickListener(new ConvortView.OnBackClickListener() {
            @Override
            public void onClick() {
                // Back in full screen returns to the small layout; back in the small layout
                // finishes the hosting Activity, if the context is one.
                if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });

        mControlView.setOnPlayStateClickListener(new ConvortView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                switchPlayerState();
            }
        });
        mControlView.setOnPlayMsgClickListener(new ConvortView.OnPlayMsgClickListener() {
            @Override
            public void onPlayMsgClick() {
                LogUtils.d("点击了关闭开启弹幕");
                // The flag is flipped first, then the danmaku layer and the control view's button
                // are set to the new value.
                mPlayerMsg = !mPlayerMsg;
                if (mPlayerMsg){
                    mDanmakuView.switchDanmaku(true);
                } else {
                    mDanmakuView.switchDanmaku(false);
                }
                if (mControlView != null){
                    mControlView.setPlayMsg(mPlayerMsg);
                }
            }
        });
        mControlView.setOnPlayMoreClickListener(new ConvortView.OnPlayMoreClickListener() {
            @Override
            public void onPlayMoreClick() {
                showInputMoreClick();
            }
        });
        mControlView.setOnScreenModeClickListener(new ConvortView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                 // Toggles between the two modes with fromUser true, which makes changeScreenMode
                 // request reverse landscape when going to full screen.
                 final AliyunScreenMode mode = mCurrentScreenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small;
                changeScreenMode(mode,true);
            }
        });

        mControlView.setOnInputDanmakuClickListener(new ConvortView.OnInputDanmakuClickListener() {
            @Override
            public void onInputDanmakuClick() {
                    showInputDanmakuClick();
            }
        });

    }

    /**
     * 点击更多
     */
    private void showInputMoreClick() {
        if (mOnMoreListener != null){
            mOnMoreListener.onMore();
        }
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        mOnMoreListener = onMoreListener;
    }

    /**
     * 初始化AliPlayer
     */
    private void initAliVcPlayer() {
        // Built from the application context, so the player holds no reference to the Activity.
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
    }

    private void addSubView(View view) {
        // Each child added this way fills the whole view, and later additions draw above earlier
        // ones.
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 初始化画面显示SurfaceView
     */
    private void initSurfaceView() {
        mSurfaceView = new SurfaceView(getContext().getApplicationContext());
        addSubView(mSurfaceView);
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Binds the player's output to the new surface, then redraws onto it.
                if (mSurfaceView != null && mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setDisplay(holder);
                    mAliyunVodPlayer.redraw();
                }
                Log.e("syq", "surfaceCreated");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.redraw();
                }
                Log.e("syq", "surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mAliyunVodPlayer != null) {
                    // Unbinds the output, because the surface must not be used after this callback
                    // returns.
                    mAliyunVodPlayer.setDisplay(null);
                }
                Log.e("syq", "surfaceDestroyed");
            }
        });
        // Deprecated type constant; current platform versions set the type themselves and ignore
        // this call.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 设置自动播放
     *
     * @param autoPlay
     */
    public void setAutoPlay(boolean autoPlay) {
        // Call before setLocalSource so the flag is already set when prepare runs.
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setAutoPlay(autoPlay);
        }
    }

    /**
     * 设置播放源
     *
     * @param local UrlSource
     */
    public void setLocalSource(UrlSource local) {
        // The data source must be set before prepare, and the player must not have been released
        // by onDestroy.
        mAliyunVodPlayer.setDataSource(local);
        mAliyunVodPlayer.prepare();
    }

    /**
     * 切换屏幕模式
     *
     * @param mode
     * @param fromUser 是否由用户请求
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean fromUser) {
        // The button is updated even when the mode is unchanged, and orientation and size are
        // reapplied on every call.
        mControlView.updateScreenModeBtn(mode);
        if (mode != mCurrentScreenMode) {
            mCurrentScreenMode = mode;

        }
        Context context = getContext();
        // Only an Activity can request an orientation; with any other context only the field and
        // the button change.
        if (context instanceof Activity) {
            // Full: fromUser selects reverse landscape, otherwise landscape is requested. Either
            // way the view ends up MATCH_PARENT in both dimensions.
            if (mode == AliyunScreenMode.Full) {
                if (fromUser) {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = (int) (ScreenUtils.getWidth(context) * 9.0F / 16.0F);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (mode == AliyunScreenMode.Small) {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // The small layout keeps full width and a 16:9 height taken from the screen width:
                // a 1080 px width gives 1080 × 9 / 16 = 607.5, truncated to 607.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWidth(context) * 9.0F / 16.0F);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 初始化屏幕方向的监听器，监听屏幕方向的变化来设置横竖屏
     */
    private void initOrientationWatchdog() {
        Context context = getContext();
        // The listener holds this view weakly, so the watchdog does not keep the view alive.
        mOrientationWatchDog = new OrientationWatchDog(context);
        mOrientationWatchDog.setOnOrientationListener(new InnerOrientationListener(this));
    }


    /**
     * 销毁播放器
     */
    public void onDestroy() {
        // Stop, then release, then drop the reference; the null checks in pause, startVedeo and
        // setAutoPlay make them no-ops afterwards.
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        this.mSurfaceView = null;
        mControlView = null;
    }


    /**
     * Adds the text to the danmaku layer, then reapplies the immersive full-screen flags.
     */
    public void setmDanmaku(String text) {
        if (mDanmakuView != null) {
            mDanmakuView.addDanmaku(text);
        } else {
            mDanmakuView.addDanmaku("欢迎你进入直播间");
        }
        hideSystemUI();

    }

    private void hideSystemUI() {
        // Hides the status and navigation bars in sticky immersive mode, and lays content out as
        // if they were already hidden so it does not shift when they appear.
        this.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void setScreenBrightness(int screenBrightness) {
        // Only seeds the starting level for the next brightness drag; it does not change the
        // brightness itself.
        mScreenBrightness = screenBrightness;
    }

    /**
     * OrientationWatchDog监听到变化为向右横屏时
     *
     * @param fromUser 是否由用户点击切换
     */
    private void changedToLandForwardScape(boolean fromUser) {
        // Acts only on user-originated changes; passing fromUser false makes changeScreenMode
        // request plain landscape.
        if (!fromUser){
            return;
        }
        changeScreenMode(AliyunScreenMode.Full,false);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(fromUser, mCurrentScreenMode);
        }
    }

    /**
     * OrientationWatchDog监听到变化为向左横屏时
     *
     * @param fromUser 是否由用户点击切换
     */
    private void changedToLandReverseScape(boolean fromUser) {
        if (!fromUser){
            return;
        }
        // fromUser true here makes changeScreenMode request reverse landscape.
        changeScreenMode(AliyunScreenMode.Full,true);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(fromUser, mCurrentScreenMode);
        }
    }

    /**
     * OrientationWatchDog监听到变化为竖屏时
     *
     * @param fromUser 是否由用户点击切换
     */
    private void changedToPortrait(boolean fromUser) {
        // Only full screen is switched back to small, and in every case the listener is then told
        // the resulting mode.
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small,false);
            if (getLockPortraitMode() == null && fromUser) {
                changeScreenMode(AliyunScreenMode.Small,false);
            }
        } else if (mCurrentScreenMode == AliyunScreenMode.Small) {

        }
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(fromUser, mCurrentScreenMode);
        }
    }

    public void setOrientationChangeListener(OnOrientationChangeListener onOrientationChangeListener) {
        this.orientationChangeListener = onOrientationChangeListener;
    }

    public void setLockPortraitMode(LockPortraitListener mLockPortraitListener) {
        this.mLockPortraitListener = mLockPortraitListener;
    }

    public LockPortraitListener getLockPortraitMode() {
        return mLockPortraitListener;
    }

    public void setDanmakuAlpha(int DanmakuAlpha) {
        if (mDanmakuView != null) {
            // The input is a transparency percentage: 0 gives alpha 1.0, 30 gives 0.7, and 100
            // gives 0.
            mDanmakuView.setAlpha((float) (1.0 - DanmakuAlpha / 100.0 * 1.0));
        }
    }

    public void setDanmakuSpeed(int speed) {
        if (mDanmakuView != null) {
            // Maps speed to 2.5 − (speed + 100) / 100: 0 gives 1.5, 100 gives 0.5, and −100 gives
            // 2.5, so a higher input yields a smaller value.
            mDanmakuView.setDanmakuSpeed((float) (2.5 - (speed + 100) / 100.0 * 1.0));
        }
    }

    public void setDanmakuRegion(int region) {
        if (mDanmakuView != null) {
            mDanmakuView.setDanmakuRegion(region);
        }
    }

    public void setSoftKeyHideListener(OnSoftKeyHideListener onSoftKeyHideListener) {
        mOnSoftKeyHideListener = onSoftKeyHideListener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener onScreenBrightness) {
        mOnScreenBrightnessListener = onScreenBrightness;
    }


    /**
     * Called after each rotation handler runs, with fromUser and the screen mode in effect once
     * handling is done.
     */
    public interface OnOrientationChangeListener {
        void orientationChange(boolean fromUser, AliyunScreenMode currentMode);
    }
    /**
     * 软键盘和键盘的监听
     */
    public interface OnSoftKeyHideListener {
        /**
         * onClickPaint fires when the control view's danmaku input button is tapped.
         */
        void softKeyHide();

        void onClickPaint();
    }

    public interface OnScreenBrightnessListener {
        /**
         * Receives each brightness level a left-side drag produces, before it is stored in
         * mScreenBrightness.
         */
        void onScreenBrightness(int brightness);
    }
    /**
     * 更多
     */
    public interface OnMoreListener {
        /**
         * Fired by the control view's more button.
         */
        void onMore();
    }


    /**
     * 以WeakReference持有播放器View的屏幕方向监听
     */
    private static class InnerOrientationListener implements OrientationWatchDog.OnOrientationListener {
        /**
         * Weak reference, so the watchdog does not keep the view from being collected; once the
         * view is gone, callbacks are dropped.
         */
        private WeakReference<AliyunVodPlayerView> playerViewWeakReference;

        public InnerOrientationListener(AliyunVodPlayerView aliyunVodPlayerView) {
            this.playerViewWeakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void changedToLandForwardScape(boolean fromUser) {
            // Each callback reads the reference again and forwards only while the view is still
            // alive.
            AliyunVodPlayerView playerView = playerViewWeakReference.get();
            if (playerView != null) {
                playerView.changedToLandForwardScape(fromUser);
            }
        }

        @Override
        public void changedToLandReverseScape(boolean fromUser) {
            AliyunVodPlayerView playerView = playerViewWeakReference.get();
            if (playerView != null) {
                playerView.changedToLandReverseScape(fromUser);
            }
        }

        @Override
        public void changedToPortrait(boolean fromUser) {
            AliyunVodPlayerView playerView = playerViewWeakReference.get();
            if (playerView != null) {
                playerView.changedToPortrait(fromUser);
            }
        }

    }
}
