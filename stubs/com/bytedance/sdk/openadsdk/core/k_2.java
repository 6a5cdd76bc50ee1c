// Stand-in for the ad SDK core's handler provider: a Handler on the main looper.
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

public class k_2 {

    public static Handler f() {
        return new Handler(Looper.getMainLooper());
    }
}
