/*
 * Applies the item held by an AdWaitTimer when the user earns a reward from an ad shown after the
 * wait, logging a completion event for the edit background page first; a skipped ad changes
 * nothing.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import ads.AdsManager;
import ads.Analytics;

import com.google.android.gms.ads.rewarded.RewardItem;

public class ShirtWaitRewardCallback implements AdsManager.RewardCallback {

    public final AdWaitTimer adWaitTimer;

    public ShirtWaitRewardCallback(AdWaitTimer adWaitTimer) {
        this.adWaitTimer = adWaitTimer;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "edit_background_2_page", "dialog", "btn_hair");
        adWaitTimer.shirtFragment.onShirtChangeListener.shirtChange(adWaitTimer.item);
    }

    @Override
    public void onRewardSkipped() {
    }

}
