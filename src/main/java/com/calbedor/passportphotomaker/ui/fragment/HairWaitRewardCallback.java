/*
 * Completes the wait path for a hair item. After an ad shown by AdWaitTimer is fully watched, it
 * logs completion and applies the timer's item through timer.hairFragment. The timer must
 * therefore have been built for the hair fragment.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import ads.AdsManager;
import ads.Analytics;

import com.google.android.gms.ads.rewarded.RewardItem;

public class HairWaitRewardCallback implements AdsManager.RewardCallback {

    public final AdWaitTimer timer;

    public HairWaitRewardCallback(AdWaitTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "edit_background_2_page", "dialog", "btn_hair");
        timer.hairFragment.onHairChangeListener.hairChange(timer.item);
    }

    @Override
    public void onRewardSkipped() {

    }
}
