// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the listener of banner and native-ad loads (all methods do nothing unless overridden).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
