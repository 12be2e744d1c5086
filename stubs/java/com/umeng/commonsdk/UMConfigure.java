// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (the served com.umeng.umsdk:common AAR fails JVM bytecode verification under Robolectric and was dropped): init is logged, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init deviceType=" + deviceType);
    }
}
