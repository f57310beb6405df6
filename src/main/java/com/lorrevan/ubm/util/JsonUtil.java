package com.lorrevan.ubm.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson parsing of the "data" part of a reply for Http.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> tClass) {
        return GSON.fromJson(json, tClass);
    }

    public static <T> List<T> parses(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
