package com.norvavan.theantsgo.tool;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class JSONUtils {

    /**
     * Top-level keys of a JSON object with their values as text: strings and numbers as written,
     * objects and arrays as JSON, JSON null as null. Returns null when json is not an object.
     */
    public static Map<String, String> parseKeyAndValueToMap(String json) {
        if (json == null) {
            return null;
        }
        JsonElement element;
        try {
            element = JsonParser.parseString(json);
        } catch (JsonParseException e) {
            return null;
        }
        if (!element.isJsonObject()) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
            JsonElement value = entry.getValue();
            map.put(entry.getKey(), value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
