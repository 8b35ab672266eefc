/*
 * Wraps one shared Gson instance: toJson serializes directly, fromJson turns any parse failure
 * into a logged error and a null result, and fromJsonArray builds on fromJson to return a list
 * that is never null.
 */
package com.valletro.fq.core.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gson conversions shared by the app. Malformed JSON gives null rather than throwing.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.error("fromJson failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Parses a JSON array into a list; null or malformed input gives an empty list.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T[]> arrayClass) {
        T[] array = fromJson(json, arrayClass);
        if (array == null) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList because Arrays.asList is fixed-size, so callers get a list they
        // may change.
        return new ArrayList<>(Arrays.asList(array));
    }
}
