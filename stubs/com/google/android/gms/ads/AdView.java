// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// a banner view. It is a FrameLayout that shows a plain "Ad" placeholder; loadAd() succeeds at
// once (the listener is told on the main thread, as the SDK does), with no network and no tracking.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        label.setTextColor(Color.DKGRAY);
        // The placeholder is always 50 dp tall, whatever setAdSize gave; the SDK sizes the banner
        // to its AdSize.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The placeholder earns nothing, so no paid event is ever reported.
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            responseInfo = ResponseInfo.placeholder();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
