/*
 * Builds a video-player control overlay from the inflated layout and forwards taps on its back,
 * more, screen-mode, input, play-state and danmaku buttons to separately settable callbacks. The
 * callbacks are looked up at tap time, and a tap does nothing while its callback is null. Callers
 * drive what is shown: the screen-mode update swaps the mode icon and shows the top title bar only
 * in full screen. The play-state and danmaku setters swap their icons. Construction must inflate
 * first, then look up the views, then attach click handlers and apply the initial state, because
 * each later step dereferences the view fields.
 */
package com.ralbefen.widget.aliyun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.ralbefen.R;

/**
 * 显示类
 */
public class ConvortView extends RelativeLayout {

    private MediaInfo mAliyunMediaInfo;

    private LinearLayout topTitle;
    private ImageView ivBack, tvTitleMore, ivChange, ivInput, ivPlayerState, ivPlayMsg;
    private TextView tv_title;
    /**
     * Read only in init to pick the starting layout; setScreenModeStatus does not change it.
     */
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    private ImageView mScreenModeBtn;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;

    public ConvortView(Context context) {
        super(context);
        init();
    }

    public ConvortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConvortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing attachToRoot as true makes the layout's children children of this view, which is
        // what lets findViewById on this view find them.
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_control, this, true);
        findAllViews();
        setViewListener();
        // Starts in Small mode: the enlarge icon shows and the title bar and input button are
        // hidden.
        updateScreenModeBtn(mAliyunScreenMode);
        // Starts with the pause icon, as if playback were already running.
        setPlayState(true);
    }

    /**
     * Each handler reads its listener field when tapped, so listeners set after construction still
     * receive taps. Replacing a listener with null makes that button do nothing.
     */
    private void setViewListener() {
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onClick();
                }
            }
        });

        ivChange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnScreenModeClickListener != null) {
                    mOnScreenModeClickListener.onClick();
                }
            }
        });

        ivInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnInputDanmakuClickListener != null) {
                    mOnInputDanmakuClickListener.onInputDanmakuClick();
                }
            }
        });

        ivPlayerState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayStateClickListener != null) {
                    mOnPlayStateClickListener.onPlayStateClick();
                }
            }
        });

        ivPlayMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayMsgClickListener != null) {
                    mOnPlayMsgClickListener.onPlayMsgClick();
                }
            }
        });
        tvTitleMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayMoreClickListener != null) {
                    mOnPlayMoreClickListener.onPlayMoreClick();
                }
            }
        });


    }

    /**
     * The title sits inside the top bar, so it is only visible while updateScreenModeBtn has set
     * Full mode.
     */
    public void updateTitleView(String title) {
        tv_title.setText(title);
    }


    /**
     * The casts assume the layout's view types; a wrong type throws ClassCastException here. A
     * missing id leaves a null field that fails later, when a listener or icon is set on it.
     */
    private void findAllViews() {
        ivBack = (ImageView) findViewById(R.id.alivc_title_back);
        tv_title = (TextView) findViewById(R.id.alivc_title_title);
        tvTitleMore = (ImageView) findViewById(R.id.alivc_title_more);
        ivChange = (ImageView) findViewById(R.id.alivc_screen_mode);
        ivPlayMsg = (ImageView) findViewById(R.id.alivc_play_msg);
        ivInput = (ImageView) findViewById(R.id.alivc_input);
        ivPlayerState = (ImageView) findViewById(R.id.alivc_player_state);
        topTitle = (LinearLayout) findViewById(R.id.titlebar);
    }


    public void setScreenModeStatus(AliyunScreenMode screenModeStatus) {
        this.updateScreenModeBtn(screenModeStatus);
    }

    /**
     * 更新屏幕模式点击按钮
     *
     * @param screenMode 屏幕模式
     */
    public void updateScreenModeBtn(AliyunScreenMode screenMode) {
        // Only Full takes this branch; Small, any other value and null all fall to the else
        // branch. The input button is hidden in both branches.
        if (screenMode == AliyunScreenMode.Full) {
            ivChange.setImageResource(R.mipmap.alivc_screen_mode_small);
            ivInput.setVisibility(GONE);
            topTitle.setVisibility(VISIBLE);
        } else {
            ivChange.setImageResource(R.mipmap.alivc_screen_mode_large);
            ivInput.setVisibility(GONE);
            topTitle.setVisibility(GONE);
        }
    }

    /**
     * The icon shows the action a tap offers: true (playing) shows pause, false shows play.
     */
    public void setPlayState(boolean isPlay) {
        if (isPlay) {
            ivPlayerState.setImageResource(R.mipmap.alivc_playstate_pause);
        } else {
            ivPlayerState.setImageResource(R.mipmap.alivc_playstate_play);
        }
    }

    /**
     * true shows the open-danmaku icon, false the closed one; this only changes the icon and does
     * not notify any listener.
     */
    public void setPlayMsg(boolean isOpen) {
        if (isOpen) {
            ivPlayMsg.setImageResource(R.mipmap.opendanmu);
        } else {
            ivPlayMsg.setImageResource(R.mipmap.colsedanmu);
        }
    }

    /**
     * 点击事件
     */
    private OnBackClickListener mOnBackClickListener;
    /**
     * Each field holds at most one listener, null by default; calling a setter again replaces the
     * previous one.
     */
    private OnScreenModeClickListener mOnScreenModeClickListener;
    private OnInputDanmakuClickListener mOnInputDanmakuClickListener;
    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnPlayMsgClickListener mOnPlayMsgClickListener;
    private OnPlayMoreClickListener mOnPlayMoreClickListener;

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }


    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnInputDanmakuClickListener {
        void onInputDanmakuClick();
    }

    public interface OnPlayMsgClickListener {
        void onPlayMsgClick();
    }

    public interface OnPlayMoreClickListener {
        void onPlayMoreClick();
    }

    /**
     * Passing null disables the back button's callback without removing its click handler.
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.mOnBackClickListener = onBackClickListener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener onScreenModeClickListener) {
        this.mOnScreenModeClickListener = onScreenModeClickListener;
    }

    public void setOnInputDanmakuClickListener(OnInputDanmakuClickListener onInputDanmakuClickListener) {
        this.mOnInputDanmakuClickListener = onInputDanmakuClickListener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener onPlayStateClickListener) {
        this.mOnPlayStateClickListener = onPlayStateClickListener;
    }

    public void setOnPlayMsgClickListener(OnPlayMsgClickListener onPlayMsgClickListener) {
        this.mOnPlayMsgClickListener = onPlayMsgClickListener;
    }

    public void setOnPlayMoreClickListener(OnPlayMoreClickListener onPlayMoreClickListener) {
        this.mOnPlayMoreClickListener = onPlayMoreClickListener;
    }
}
