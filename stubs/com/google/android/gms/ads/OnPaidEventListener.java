// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the listener of paid events (never called by the stand-in).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
