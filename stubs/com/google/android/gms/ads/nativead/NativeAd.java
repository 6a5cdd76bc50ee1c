// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// a loaded native ad. The placeholder's texts are plain words and its icon a plain grey square.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final ResponseInfo responseInfo;

    public NativeAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public void destroy() {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The placeholder earns nothing, so no paid event is ever reported.
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Fixed text here; the SDK returns the ad's own assets, possibly null.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image();
    }

    public String getStore() {
        return "Store";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public String getPrice() {
        return "Free";
    }

    public Double getStarRating() {
        return null;
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.LTGRAY);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
