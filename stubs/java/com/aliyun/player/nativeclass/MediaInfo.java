// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.MediaInfo: media details; nothing fills them here, so the title is unset.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
