// Stand-in for AndroidUtilCode's com.blankj.utilcode.util.FileUtils: deletes a file or a whole directory.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean delete(String filePath) {
        // A blank path gives true in this stub; AndroidUtilCode returns false.
        return filePath != null && delete(new File(filePath));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
