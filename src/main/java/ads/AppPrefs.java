/*
 * Keeps typed settings in one private SharedPreferences file, "share_prefs", behind a lazily
 * created singleton. Reads choose the accessor from the requested class and writes choose it from
 * the value's runtime class. String, Boolean, Float, Integer and Long map to the matching
 * SharedPreferences call, and any other type is stored as a JSON string made by the application's
 * Gson instance. A key must be read back with the class it was written with, because
 * SharedPreferences throws ClassCastException when a key holds a different primitive type.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbedor.passportphotomaker.PageMultiDexApplication;

public class AppPrefs {
    public SharedPreferences prefs;

    public static AppPrefs instance;

    /**
     * Uses the application object from PageMultiDexApplication.self(), so the first getInstance
     * call must come after that object exists.
     */
    public AppPrefs() {
        this.prefs = PageMultiDexApplication.self().getSharedPreferences("share_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    /**
     * A missing key gives "", false or zero for the five built-in types. For any other type the
     * empty string reaches Gson, which returns null for empty input.
     */
    public <T> T getValue(String key, Class<T> type) {
        if (type == String.class) {
            return (T) prefs.getString(key, "");
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(prefs.getBoolean(key, false));
        } else if (type == Float.class) {
            return (T) Float.valueOf(prefs.getFloat(key, 0));
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(prefs.getInt(key, 0));
        } else if (type == Long.class) {
            return (T) Long.valueOf(prefs.getLong(key, 0));
        } else {
            return PageMultiDexApplication.self().getGSon().fromJson(prefs.getString(key, ""), type);
        }
    }

    /**
     * For the five built-in types defaultValue is cast and unboxed, so it must be non-null and of
     * exactly the requested class. For other types it is not consulted, and the stored JSON is
     * parsed as in getValue.
     */
    public <T> T getValueOrDefault(String key, Class<T> type, T defaultValue) {
        if (type == String.class) {
            return (T) prefs.getString(key, (String) defaultValue);
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
        } else if (type == Float.class) {
            return (T) Float.valueOf(prefs.getFloat(key, (Float) defaultValue));
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
        } else if (type == Long.class) {
            return (T) Long.valueOf(prefs.getLong(key, (Long) defaultValue));
        } else {
            return PageMultiDexApplication.self().getGSon().fromJson(prefs.getString(key, ""), type);
        }
    }

    public <T> void putValue(String key, T value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, PageMultiDexApplication.self().getGSon().toJson(value));
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getValue right after this call already sees the new value.
        editor.apply();
    }

    public void removeValue(String key) {
        prefs.edit().remove(key).apply();
    }
}
