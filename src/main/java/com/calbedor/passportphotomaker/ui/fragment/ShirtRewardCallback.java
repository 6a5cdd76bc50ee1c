/*
 * Applies a locked shirt style once the user earns the reward from an ad shown straight from the
 * offer dialog. It reaches the fragment's listener through the offer callback's fields, and
 * skipping the ad changes nothing.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import ads.AdsManager;

import com.google.android.gms.ads.rewarded.RewardItem;

public class ShirtRewardCallback implements AdsManager.RewardCallback {

    public final ShirtOfferCallback offerCallback;

    public ShirtRewardCallback(ShirtOfferCallback offerCallback) {
        this.offerCallback = offerCallback;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        offerCallback.clickListener.fragment.onShirtChangeListener.shirtChange(
                offerCallback.item);
    }

    @Override
    public void onRewardSkipped() {
    }
}
