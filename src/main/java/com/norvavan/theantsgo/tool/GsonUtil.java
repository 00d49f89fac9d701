package com.norvavan.theantsgo.tool;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson helpers. A body that is not valid JSON for the target gives null, which the callers check.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T gSonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            L.e("=====GsonUtil=====", e.toString());
            return null;
        }
    }

    /**
     * Nested objects come back as maps and arrays as lists.
     */
    public static Map<String, Object> gSonToMaps(String json) {
        try {
            return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (JsonParseException e) {
            L.e("=====GsonUtil=====", e.toString());
            return null;
        }
    }
}
