/*
 * Contract for player overlay views that can be shown, hidden for a given reason, reset and told
 * the current screen mode.
 */
package com.ralbefen.widget.aliyun;

/**
 * 业务相关
 */
public interface ViewAction {


    /**
     * show
     */
    void show();

    /**
     * hide
     */
    void hide(HideType hideType);

    /**
     * 重置
     */
    void reset();

    /**
     * 屏幕状态
     */
    void setScreenModeStatus(AliyunScreenMode screenModeStatus);

    /**
     * Reason passed to hide: End when the video completes, Normal otherwise.
     */
    enum HideType {

        Normal,
        /**
         * video complete
         */
        End;
    }


}
