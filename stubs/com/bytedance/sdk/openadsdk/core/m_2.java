// Stand-in for the ad SDK core's global object: the app context (the one appcontext.AppContextHolder
// holds) and the shared SdkSettings instance.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import app.settings.SdkSettings;
import appcontext.AppContextHolder;

public class m_2 {

    public static SdkSettings settings;

    public static Context a() {
        return AppContextHolder.getContext();
    }

    public static synchronized SdkSettings d() {
        if (settings == null) {
            settings = new SdkSettings();
        }
        return settings;
    }
}
