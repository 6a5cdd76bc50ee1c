/*
 * Applies the hair item from the originating offer once the user earns the reward from an ad shown
 * at once. A skipped ad leaves the hair unchanged.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import ads.AdsManager;

import com.google.android.gms.ads.rewarded.RewardItem;

public class HairRewardCallback implements AdsManager.RewardCallback{

    public final HairOfferCallback offerCallback;

    public HairRewardCallback(HairOfferCallback offerCallback) {
        this.offerCallback = offerCallback;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        offerCallback.clickListener.fragment.onHairChangeListener.hairChange(offerCallback.item);
    }

    @Override
    public void onRewardSkipped() {

    }
}
