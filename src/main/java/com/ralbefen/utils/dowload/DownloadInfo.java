/*
 * An immutable snapshot of bytes downloaded and total bytes, from which a whole-number percent is
 * derived.
 */
package com.ralbefen.utils.dowload;

/**
 * 下载进度: 已下载字节数, 总字节数和百分比
 */
public class DownloadInfo {

    private final long currentSize;
    private final long totalSize;

    public DownloadInfo(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public int getProgress() {
        // 512 of 2048 bytes gives 512*100/2048 = 25; an unknown or zero total gives 0 instead of
        // dividing by zero.
        return totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
    }
}
