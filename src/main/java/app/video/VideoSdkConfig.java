/*
 * Holds process-wide settings for the video code in static fields. init records the context,
 * executor and cache directory and marks setup as done. The getters supply a default cache path or
 * network client on first use when none was set.
 */
package app.video;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class VideoSdkConfig {


    public static String cachePath;
    public static Context context;
    public static OkHttpClient networkClient;
    public static Executor executor;
    public static boolean debug;
    public static boolean initialized;


    public static void init(Context context, String cacheDir, Executor threadPool, Handler worker) {
        VideoSdkConfig.context = context;
        VideoSdkConfig.executor = threadPool;

        cachePath = cacheDir;
        initialized = true;
    }

    public static void setNetworkClient(OkHttpClient networkClient) {
        VideoSdkConfig.networkClient = networkClient;
    }


    public static void setDebug(boolean debug) {
        VideoSdkConfig.debug = debug;
    }

    public static Context getContext() {
        return context;
    }

    public static String getCachePath() {
        // With no cache directory given, falls back to a ttad_dir folder under the app's files
        // directory, creating it if needed and keeping its path. Before init sets a context,
        // getContext returns null, the throw is caught and the null or empty path is returned.
        if (TextUtils.isEmpty(cachePath)) {
            try {
                File cacheDir = new File(getContext().getFilesDir(), "ttad_dir");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                cachePath = cacheDir.getAbsolutePath();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return cachePath;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static OkHttpClient getNetworkClient() {
        if (networkClient == null) {
            // Built only when none was set, with 10 s connect, read and write timeouts; a client
            // passed to setNetworkClient is used instead.
            networkClient = new OkHttpClient.Builder()
                    .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        }
        return networkClient;
    }

    //video sdk是否已初始化
    public static boolean isInitialized() {
        return initialized;
    }
}
