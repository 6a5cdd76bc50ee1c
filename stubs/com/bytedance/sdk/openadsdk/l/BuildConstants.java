// Stand-in for the ad SDK's build constants: no default dynamic-template engine URL, and country
// code 0 (none of 1/2/3), so the privacy switches default to off.
package com.bytedance.sdk.openadsdk.l;

public class BuildConstants {

    public static String getDefaultDynDrawEngineUrl() {
        return "";
    }

    public static int getCountryCode() {
        return 0;
    }
}
