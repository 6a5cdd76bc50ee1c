/*
 * Acts on the reward offer dialog for a locked shirt style and holds the tapped item. If a
 * rewarded ad is ready, it shows the ad with a ShirtRewardCallback that applies the item on
 * reward.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import ads.AdsManager;

import com.calbedor.passportphotomaker.ui.dialog.RewardRemoveBackgroundOfferDialog;

import model.IconItem;

public class ShirtOfferCallback implements RewardRemoveBackgroundOfferDialog.RewardOfferListener {

    public final ShirtStyleClickListener clickListener;
    public final IconItem item;

    public ShirtOfferCallback(ShirtStyleClickListener clickListener, IconItem item) {
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public void onWatchAds() {
        if (AdsManager.getInstance().isRewardedReady()) {
            AdsManager.getInstance()
                    .showRewardedAd(clickListener.fragment.getActivity(),
                            new ShirtRewardCallback(this), "btn_hair",
                            "edit_background_2_page");
        } else {
            // With no ad ready, the fragment loads one behind a wait dialog and keeps the item for
            // later.
            clickListener.fragment.setCountDownLoadAds("btn_hair", item);
        }


    }

    @Override
    public void onDeclined() {
    }

}
