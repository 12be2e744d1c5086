package com.ralbefen.application;

import android.app.Application;
import android.content.Context;

import com.ralbefen.db.DBManager;

import java.io.File;
import java.io.IOException;

/**
 * 应用入口: 全局Context和初始化
 */
public class JsxlApplication extends Application {

    private static JsxlApplication instance;

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static JsxlApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DBManager.init(this);
    }

    /**
     * 在目录filePath下创建文件fileName(目录不存在时一并创建)
     */
    public static File createFile(String filePath, String fileName) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 退出应用时调用
     */
    public void destory() {
    }
}
