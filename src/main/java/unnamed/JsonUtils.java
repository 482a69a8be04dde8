/*
 * JSON helpers. fromJson maps a whole document onto a class through one shared Gson, while
 * getString and getLong parse the text afresh on every call and fall back to a default on failure.
 */
package unnamed;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON reading: whole objects through Gson, single fields through org.json.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * Gson instances are reusable across threads, so one static instance serves every call;
     * malformed text throws Gson's JsonSyntaxException instead of returning the default.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String getString(String json, String key) {
        return getString(json, key, "");
    }

    /**
     * The field of the JSON object, or the default when the text or the field cannot be read.
     */
    public static String getString(String json, String key, String defaultValue) {
        try {
            return new JSONObject(json).getString(key);
        } catch (JSONException | NullPointerException e) {
            return defaultValue;
        }
    }

    public static long getLong(String json, String key, long defaultValue) {
        try {
            return new JSONObject(json).getLong(key);
        } catch (JSONException | NullPointerException e) {
            return defaultValue;
        }
    }
}
