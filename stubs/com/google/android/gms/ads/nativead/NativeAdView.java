// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the root view of a native ad (root of the ad_unified* layouts). It is a FrameLayout that holds the
// asset views it is given and marks itself with a plain "Ad" label; it tracks nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the asset views and ad it is given without using them, and draws an "Ad" label over its
 * children.
 */
public class NativeAdView extends FrameLayout {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View storeView;
    private View advertiserView;
    private View priceView;
    private View starRatingView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawText("Ad", 4, 4 - labelPaint.ascent(), labelPaint);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /**
     * Only stores the ad here, whereas the SDK registers the ad for impression and click tracking.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
