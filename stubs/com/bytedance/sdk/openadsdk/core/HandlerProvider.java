// Stand-in for the ad SDK core's handler provider: a Handler on the main looper.
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

public class HandlerProvider {

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
