/*
 * put writes each value as one string made of the class name, '@' and the JSON; get splits it at
 * the first '@', loads the class and parses the JSON back. The typed getters then convert the
 * value or fall back to defaults. Every write uses apply(), so it is queued to disk while reads
 * right after already see the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Key/value store over the SharedPreferences of the application context that AppContextHolder
 * holds. Each value is kept as its class name and its JSON, so it is read back with its own type
 * (Long, Integer, Boolean, String, lists, beans).
 */
public final class SpUtils {

    private static final String NAME = "sp_utils";
    private static final Gson GSON = new Gson();

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        return AppContextHolder.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public static void put(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Every List is recorded as ArrayList, so it is read back as an ArrayList whatever list
        // class was stored.
        Class<?> type = value instanceof List ? ArrayList.class : value.getClass();
        // For example, put("n", 5L) stores "java.lang.Long@5", and get("n") returns the Long 5.
        sp().edit().putString(key, type.getName() + "@" + GSON.toJson(value)).apply();
    }

    /**
     * The stored value, or null when there is none.
     */
    public static Object get(String key) {
        String stored = sp().getString(key, null);
        if (stored == null) {
            return null;
        }
        // The first '@' ends the class name, since class names contain none; an '@' inside the
        // JSON, as in the string "a@b", stays in the JSON part.
        int at = stored.indexOf('@');
        try {
            // A stored class name that cannot be loaded reads as null.
            return GSON.fromJson(stored.substring(at + 1), Class.forName(stored.substring(0, at)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = get(key);
        // Unchecked cast: a stored value of another type is returned as it is, and fails with
        // ClassCastException only where the caller uses it as T.
        return value == null ? defaultValue : (T) value;
    }

    public static <T> T getOrDefault(String key, T defaultValue) {
        return get(key, defaultValue);
    }

    public static Object getObject(String key) {
        return get(key);
    }

    /**
     * The value as text, whatever its type, or null when there is none.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        Object value = get(key);
        // Values that are not strings are converted: a stored Long 5 gives "5", and a bean gives
        // its toString.
        return value == null ? defaultValue : String.valueOf(value);
    }

    /**
     * -1 when there is no value.
     */
    public static Long getLong(String key) {
        return getLong(key, -1L);
    }

    public static Long getLong(String key, Long defaultValue) {
        Object value = get(key);
        // Any stored number is converted to long, so an Integer 7 gives 7 and a Double 2.9 gives
        // 2; a value that is not a number gives the default.
        return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : defaultValue;
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        // A stored value that is not a Boolean, such as the String "true", gives the default.
        return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(defaultValue);
    }

    public static boolean contains(String key) {
        // True even when the stored entry reads back as null because its class cannot be loaded.
        return sp().contains(key);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
