// Stand-in for AndroidUtilCode's com.blankj.utilcode.util.SPUtils: named SharedPreferences of the application (JsxlApplication.getContext()).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbefen.application.JsxlApplication;

public final class SPUtils {
    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static SPUtils getInstance(String name) {
        // Here each call makes a new object, while AndroidUtilCode keeps one per name; both read
        // the same named preferences file.
        return new SPUtils(name);
    }

    // Looked up on each call, so a new application (as each Robolectric test has) is always the one used.
    private SharedPreferences sp() {
        return JsxlApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
