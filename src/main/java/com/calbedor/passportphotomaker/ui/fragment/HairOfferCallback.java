/*
 * Handles the answer to the rewarded-ad offer for one locked hair item. Choosing to watch shows
 * the ad at once if it is loaded; otherwise it starts the fragment's wait-and-poll flow. Declining
 * does nothing.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import ads.AdsManager;

import com.calbedor.passportphotomaker.ui.dialog.RewardRemoveBackgroundOfferDialog;

import model.IconItem;

public class HairOfferCallback implements RewardRemoveBackgroundOfferDialog.RewardOfferListener {

    public final HairStyleClickListener clickListener;
    public final IconItem item;

    public HairOfferCallback(HairStyleClickListener clickListener, IconItem item) {
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public void onWatchAds() {
        if (AdsManager.getInstance().isRewardedReady()) {
            // When the reward is earned, HairRewardCallback applies the item through the
            // fragment's hair listener.
            AdsManager.getInstance().showRewardedAd(clickListener.fragment.getActivity(), new HairRewardCallback(this), "btn_hair", "edit_background_2_page");
        } else {
            clickListener.fragment.setCountDownLoadAds("btn_hair", item);
        }
    }

    @Override
    public void onDeclined() {

    }
}
