// Stand-in for the ad SDK core's global object: the app context (the application's,
// PageMultiDexApplication.getGlobalContext()) and the shared SdkSettings instance.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import app.settings.SdkSettings;
import com.calbedor.passportphotomaker.PageMultiDexApplication;

public class SdkGlobals {

    public static SdkSettings settings;

    public static Context getContext() {
        return PageMultiDexApplication.getGlobalContext();
    }

    public static synchronized SdkSettings getSettings() {
        if (settings == null) {
            settings = new SdkSettings();
        }
        return settings;
    }
}
