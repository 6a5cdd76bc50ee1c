// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the native-ad loader. loadAd() hands a placeholder NativeAd to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener) {
        this.nativeAdLoadedListener = nativeAdLoadedListener;
    }

    /**
     * Calls back synchronously and never fails, unlike the SDK's asynchronous network load.
     */
    public void loadAd(AdRequest adRequest) {
        if (nativeAdLoadedListener != null) {
            nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(ResponseInfo.placeholder()));
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            // Loads do not fail, so the failure callback is never needed.
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdLoadedListener);
        }
    }
}
