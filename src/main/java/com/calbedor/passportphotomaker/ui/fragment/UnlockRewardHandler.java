package com.calbedor.passportphotomaker.ui.fragment;

import ads.AdsManager;

import com.google.android.gms.ads.rewarded.RewardItem;

public class UnlockRewardHandler implements AdsManager.RewardCallback {

    public final UnlockOfferHandler unlockOfferHandler;

    public UnlockRewardHandler(UnlockOfferHandler unlockOfferHandler) {
        this.unlockOfferHandler = unlockOfferHandler;
    }

    /**
     * Applies the item this offer was made for once the ad grants its reward. A skipped ad applies
     * nothing.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        unlockOfferHandler.clickListener.fragment.onShirtChangeListener.shirtChange(
                unlockOfferHandler.item);
    }

    @Override
    public void onRewardSkipped() {
    }
}
