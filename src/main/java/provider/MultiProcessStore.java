/*
 * Static get and put helpers, each opening the private SharedPreferences file named by its first
 * argument through the application's global context. Reads return the given default when the key
 * is absent or the file is new. Writes and removals go through apply, which updates memory at once
 * and saves to disk in the background.
 */
package provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbedor.passportphotomaker.PageMultiDexApplication;

/**
 * Key-value store addressed by (file, key), backed by the SharedPreferences file of that name.
 */
public class MultiProcessStore {

    /**
     * Looked up on every call rather than cached; the platform returns the same instance for the
     * same file name within one process.
     */
    public static SharedPreferences prefs(String file) {
        return PageMultiDexApplication.getGlobalContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String file, String key, String def) {
        return prefs(file).getString(key, def);
    }

    public static int getInt(String file, String key, int def) {
        return prefs(file).getInt(key, def);
    }

    public static long getLong(String file, String key, long def) {
        return prefs(file).getLong(key, def);
    }

    public static float getFloat(String file, String key, float def) {
        return prefs(file).getFloat(key, def);
    }

    /**
     * Because apply returns before the disk write finishes, a getString on the same file right
     * after already sees the new value in this process.
     */
    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    public static void putInt(String file, String key, int value) {
        prefs(file).edit().putInt(key, value).apply();
    }

    public static void putLong(String file, String key, long value) {
        prefs(file).edit().putLong(key, value).apply();
    }

    public static void putFloat(String file, String key, float value) {
        prefs(file).edit().putFloat(key, value).apply();
    }

    public static void remove(String file, String key) {
        prefs(file).edit().remove(key).apply();
    }
}
