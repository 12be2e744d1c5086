// Stand-in for the gateway-auth SDK's com.mobile.auth.gatewayauth.utils.ReflectionUtils: getActivity() finds the resumed activity among those the framework's ActivityThread holds.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {

    /** The resumed activity, or null when none is. */
    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Map<?, ?> activities = (Map<?, ?>) field(threadClass, "mActivities").get(thread);
            Field resumed = field(Activity.class, "mResumed");
            for (Object record : activities.values()) {
                Activity activity = (Activity) field(record.getClass(), "activity").get(record);
                if (activity != null && resumed.getBoolean(activity)) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException e) {
            Log.e("ReflectionUtils", "activities not readable", e);
        }
        return null;
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
