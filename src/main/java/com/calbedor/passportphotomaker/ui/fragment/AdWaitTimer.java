/*
 * Waits for a rewarded ad while a style fragment shows its progress dialog, and shows the ad as
 * soon as it has loaded. The fragment starts this timer after requesting an ad load. On the first
 * tick where AdsManager reports the ad ready, the timer closes the progress dialog, shows the ad
 * with a wait callback that keeps this timer for its item, and cancels itself.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import android.os.CountDownTimer;

import ads.AdsManager;
import ads.Analytics;

import model.IconItem;

/**
 * Checks every tick whether the rewarded ad is ready; onFinish only hides the progress dialog.
 * One class serves both style pickers: exactly one of hairFragment and shirtFragment
 * is set, by the constructor that was used.
 */
public class AdWaitTimer extends CountDownTimer {

    /**
     * This is null when the timer was built for the shirt picker; onTick and onFinish take the
     * shirt branch whenever it is null.
     */
    public final HairStyleFragment hairFragment;
    public final ShirtStyleFragment shirtFragment;
    public final IconItem item;
    /**
     * The button name passed on to showRewardedAd.
     */
    public final String source;

    public AdWaitTimer(HairStyleFragment hairFragment, long millisInFuture, long countDownInterval, IconItem item, String source) {
        super(millisInFuture, countDownInterval);

        this.hairFragment = hairFragment;
        this.shirtFragment = null;
        this.item = item;
        this.source = source;
    }

    public AdWaitTimer(ShirtStyleFragment shirtFragment, long millisInFuture, long countDownInterval, IconItem item, String source) {
        super(millisInFuture, countDownInterval);

        this.hairFragment = null;
        this.shirtFragment = shirtFragment;
        this.item = item;
        this.source = source;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (AdsManager.getInstance().isRewardedReady()) {
            Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "edit_background_2_page", "dialog", "btn_hair");
            if (hairFragment != null) {
                hairFragment.hideProgressDialog();
                AdsManager.getInstance().showRewardedAd(hairFragment.getActivity(), new HairWaitRewardCallback(this), source, "edit_background_2_page");
            } else {
                shirtFragment.hideProgressDialog();
                AdsManager.getInstance().showRewardedAd(shirtFragment.getActivity(), new ShirtWaitRewardCallback(this), source, "edit_background_2_page");
            }
            // Cancelling stops later ticks and also prevents onFinish, so the ad is shown once and
            // the dialog is not hidden twice.
            cancel();
        }
    }

    @Override
    public void onFinish() {
        if (hairFragment != null) {
            hairFragment.hideProgressDialog();
        } else {
            shirtFragment.hideProgressDialog();
        }
    }
}
