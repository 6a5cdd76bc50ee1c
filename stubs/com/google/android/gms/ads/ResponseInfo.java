// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the response info of a loaded ad; the stand-in's placeholder ads have a local id and no network.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;

    ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        // Fixed here; the SDK names the serving adapter's class.
        return "placeholder";
    }

    /** A placeholder response with a local id (used by the stand-in ads). */
    public static ResponseInfo placeholder() {
        return new ResponseInfo("placeholder-" + System.nanoTime());
    }
}
