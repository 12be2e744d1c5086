/*
 * Sums file lengths recursively under a path and scales the byte total to the unit chosen by
 * sizeType.
 */
package com.ralbefen.utils;

import java.io.File;

/**
 * 文件或文件夹大小
 */
public class FileSizeUtil {

    /**
     * 文件或文件夹(含子目录)的大小, 按sizeType换算: 1 B, 2 KB, 3 MB, 4 GB; 取不到时为0
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = 0;
        if (filePath != null) {
            size = getSize(new File(filePath));
        }
        switch (sizeType) {
            case 2:
                // 1536 bytes with sizeType 2 gives 1536 / 1024.0 = 1.5. Any sizeType other than 2,
                // 3 or 4 returns plain bytes.
                return size / 1024.0;
            case 3:
                return size / 1048576.0;
            case 4:
                return size / 1073741824.0;
            default:
                return size;
        }
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            // A missing path is not a directory, and File.length returns 0 for it, so it adds
            // nothing.
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }
}
