package com.calbedor.passportphotomaker.ui.fragment;

import android.os.CountDownTimer;

import ads.AdsManager;
import ads.Analytics;

import models.IconItem;

/**
 * Checks every tick whether the rewarded ad is ready; onFinish only hides the progress dialog.
 */
public class AdWaitTimer extends CountDownTimer {

    public final HairStyleFragment fragment;
    public final IconItem item;
    public final String source;

    public AdWaitTimer(HairStyleFragment fragment, long millisInFuture, long countDownInterval, IconItem item, String source) {
        super(millisInFuture, countDownInterval);

        this.fragment = fragment;
        this.item = item;
        this.source = source;
    }

    @Override
    public void onTick(long l) {
        if (AdsManager.getInstance().isRewardedReady()) {
            Analytics.logRewardEvent("big_rewarded_ad_impression", "edit_background_2_page", "dialog", "btn_hair");
            fragment.hideProgressDialog();
            AdsManager.getInstance().showRewardedAd(fragment.getActivity(), new AdRewardCallback(this), source, "edit_background_2_page");
            // Cancel prevents a second showing of the ad on a later tick.
            cancel();
        }
    }

    @Override
    public void onFinish() {
        fragment.hideProgressDialog();
    }
}
