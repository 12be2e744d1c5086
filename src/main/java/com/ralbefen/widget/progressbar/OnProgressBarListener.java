/*
 * Receives the clamped progress and its maximum after each setProgress call.
 */
package com.ralbefen.widget.progressbar;

/**
 * 进度变化的回调
 */
public interface OnProgressBarListener {

    void onProgressChange(int current, int max);
}
