// Stand-in for the ad SDK's build constants: no default dynamic-template engine URL, and region
// code 0 (none of 1/2/3), so the privacy switches default to off.
package com.bytedance.sdk.openadsdk.l;

public class c_2 {

    public static String h0() {
        return "";
    }

    public static int j0() {
        return 0;
    }
}
