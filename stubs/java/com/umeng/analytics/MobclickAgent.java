// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (the served com.umeng.umsdk:common AAR fails JVM bytecode verification under Robolectric): events are logged, sent nowhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.d(TAG, "scenario " + type);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventId + " " + attributes);
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}
