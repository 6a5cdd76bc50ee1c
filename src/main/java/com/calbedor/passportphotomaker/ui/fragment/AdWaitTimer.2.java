package com.calbedor.passportphotomaker.ui.fragment;

import android.os.CountDownTimer;

import ads.AdsManager;
import ads.Analytics;

import model.IconItem;

/**
 * Checks once per countDownInterval whether a rewarded ad is loaded, for at most millisInFuture.
 */
public class AdWaitTimer extends CountDownTimer {

    public final ShirtStyleFragment fragment;
    public final IconItem item;
    public final String placement;

    public AdWaitTimer(ShirtStyleFragment fragment, long millisInFuture, long countDownInterval, IconItem iconItem, String placement) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.item = iconItem;
        this.placement = placement;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // On the first ready tick it hides the dialog, shows the ad and cancels. That way the ad
        // is shown once and onFinish does not run.
        if (AdsManager.getInstance().isRewardedReady()) {
            Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "edit_background_2_page", "dialog", "btn_hair");
            fragment.hideProgressDialog();
            AdsManager.getInstance().showRewardedAd(fragment.getActivity(), new AdRewardHandler(this), placement, "edit_background_2_page");
            cancel();
        }
    }

    @Override
    public void onFinish() {
        // Reached only if no ad became ready in time. The dialog closes and the item stays
        // unapplied.
        fragment.hideProgressDialog();
    }
}
