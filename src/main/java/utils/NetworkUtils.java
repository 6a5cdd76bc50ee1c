/*
 * Sorts the active connection into three codes, and isWifi tests for the wifi code.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The active connection, as ConnectivityManager reports it.
 */
public class NetworkUtils {

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == 1;
    }

    /**
     * 0 = no connection, 1 = wifi, 2 = any other connection.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager, no active network, or a network that is still connecting all
        // give 0.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Mobile or ethernet links both give 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
