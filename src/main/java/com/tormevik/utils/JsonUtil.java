package com.tormevik.utils;

import com.google.gson.Gson;

/**
 * Gson with its defaults: Java field names are the JSON keys and null fields are left out.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
