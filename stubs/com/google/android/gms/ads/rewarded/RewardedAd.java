// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// a rewarded ad. load() succeeds at once with a placeholder; show() calls
// onAdShowedFullScreenContent, then onUserEarnedReward(RewardItem(1, "reward")), then
// onAdDismissedFullScreenContent, or, over a finishing activity, only
// onAdFailedToShowFullScreenContent. No network, no tracking.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.responseInfo = ResponseInfo.placeholder();
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // Loads at once and never fails; the SDK loads over the network.
        loadCallback.onAdLoaded(new RewardedAd(adUnitId));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The placeholder earns nothing, so no paid event is ever reported.
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The activity is finishing.", "com.google.android.gms.ads"));
            }
            return;
        }
        // Nothing is displayed; the callbacks all run at once, in this order.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
