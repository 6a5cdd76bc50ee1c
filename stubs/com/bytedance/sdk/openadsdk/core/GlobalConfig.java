// Stand-in for the ad SDK core's global config: the debug-log flag (off) and the COPPA value the
// settings hand to it.
package com.bytedance.sdk.openadsdk.core;

public class GlobalConfig {

    public static final GlobalConfig instance = new GlobalConfig();

    public int coppa;

    public static GlobalConfig getInstance() {
        return instance;
    }

    public boolean isDebug() {
        return false;
    }

    public void setCoppa(int coppa) {
        this.coppa = coppa;
    }
}
