/*
 * Holds a main-thread Handler for running work on the UI thread, and a filter that drops live
 * entries whose end time has passed.
 */
package com.ralbefen.utils;

import android.os.Handler;
import android.os.Looper;

import com.ralbefen.ui.tab1.bean.LiveListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表筛选和主线程执行
 */
public class Utils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 直播列表只留还没结束的场次(结束时间loseTime未过), 顺序不变; null原样返回
     */
    public static List<LiveListBean.LivtListBean> getTabLivtList(List<LiveListBean.LivtListBean> list) {
        if (list == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        // A new list is returned, and the input list is not modified.
        List<LiveListBean.LivtListBean> result = new ArrayList<>();
        for (LiveListBean.LivtListBean bean : list) {
            // An entry that ends exactly now is kept, since the test is >=.
            if (bean.getLoseTime() >= now) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 在主线程执行: 已在主线程时立即执行, 否则投递到主线程
     */
    public static void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread; running inline there
        // avoids a delayed post and keeps the order with the surrounding code.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
