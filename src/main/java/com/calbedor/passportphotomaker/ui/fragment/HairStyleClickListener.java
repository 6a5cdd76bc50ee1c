/*
 * Decides what a tap on a hair style does. The first three positions apply at once; later ones
 * depend on membership, a premium-offer flag, or a rewarded ad.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import android.content.Intent;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.adapter.StickerStyleAdapter;
import com.calbedor.passportphotomaker.ui.SubOfferPremiumActivity;
import com.calbedor.passportphotomaker.ui.dialog.RewardRemoveBackgroundOfferDialog;

import model.IconItem;

public class HairStyleClickListener implements StickerStyleAdapter.OnStickerStyleClickListener {

    public final HairStyleFragment fragment;

    public HairStyleClickListener(HairStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStyleClick(IconItem hair, int position) {
        // Positions 0, 1 and 2 are free. For example, position 3 tapped by a non-member while
        // BIG_ICON_PREMIUM is 0 opens the reward offer dialog.
        if (position > 2) {
            if (PageMultiDexApplication.isVipMember()) {
                fragment.onHairChangeListener.hairChange(hair);
            } else if (PageMultiDexApplication.BIG_ICON_PREMIUM == 1) {
                Intent intent = new Intent(fragment.getActivity(), SubOfferPremiumActivity.class);
                intent.putExtra("from", "edit_background_2_page");
                fragment.startActivity(intent);
            } else {
                RewardRemoveBackgroundOfferDialog offerDialog = new RewardRemoveBackgroundOfferDialog(fragment.getActivity(), new HairOfferCallback(this, hair));
                offerDialog.show();
            }
        } else {
            fragment.onHairChangeListener.hairChange(hair);
        }
    }
}
