/*
 * Wraps one shared Gson instance, which Gson allows across threads, to convert objects to and from
 * JSON.
 */
package com.ralbefen.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson序列化/反序列化
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Use this overload with a generic Type, such as one from a TypeToken, when the target has
     * type parameters, like a List of beans.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
