// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the callback of a full-screen ad (interstitial, rewarded, app-open); all no-ops unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
