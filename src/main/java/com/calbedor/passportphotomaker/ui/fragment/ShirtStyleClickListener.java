/*
 * Decides what a tap on a shirt style does. Free positions and VIP members get the style applied
 * through the fragment's listener. Other users go either to the premium screen or to a rewarded-ad
 * offer, depending on a global flag.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import android.content.Intent;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.adapter.StickerStyleAdapter;
import com.calbedor.passportphotomaker.ui.SubOfferPremiumActivity;
import com.calbedor.passportphotomaker.ui.dialog.RewardRemoveBackgroundOfferDialog;

import model.IconItem;

public class ShirtStyleClickListener implements StickerStyleAdapter.OnStickerStyleClickListener {

    public final ShirtStyleFragment fragment;

    public ShirtStyleClickListener(ShirtStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStyleClick(IconItem iconItem, int position) {
        // The first three styles are free; the rest need premium or a rewarded ad.
        if (position <= 2) {
            fragment.onShirtChangeListener.shirtChange(iconItem);
        } else {
            if (PageMultiDexApplication.isVipMember()) {
                fragment.onShirtChangeListener.shirtChange(iconItem);
            } else if (PageMultiDexApplication.BIG_ICON_PREMIUM == 1) {
                Intent intent = new Intent(fragment.getActivity(), SubOfferPremiumActivity.class);
                intent.putExtra("from", "edit_background_2_page");
                fragment.startActivity(intent);
            } else {
                new RewardRemoveBackgroundOfferDialog(fragment.getActivity(), new ShirtOfferCallback(this, iconItem)).show();
            }
        }
    }

}
