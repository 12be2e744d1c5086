/*
 * Two layout modes for the player view: embedded small, or full screen.
 */
package com.ralbefen.widget.aliyun;

public enum AliyunScreenMode {
    Small,Full
}
