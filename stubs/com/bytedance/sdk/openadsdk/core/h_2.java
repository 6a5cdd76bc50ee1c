// Stand-in for the ad SDK core's global config: the debug-log flag (off) and the COPPA value the
// settings hand to it.
package com.bytedance.sdk.openadsdk.core;

public class h_2 {

    public static final h_2 instance = new h_2();

    public int coppa;

    public static h_2 r() {
        return instance;
    }

    public boolean T() {
        return false;
    }

    public void s(int coppa) {
        this.coppa = coppa;
    }
}
