package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import util.ClickCallback;
import util.ViewFinder;

/**
 * Connects btnClose and btnWatchAds to the matching handlers of the target dialog.
 */
public class RewardRemoveBackgroundOfferDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnWatchAdsView;

    @UiThread
    public RewardRemoveBackgroundOfferDialog_ViewBinding(final RewardRemoveBackgroundOfferDialog target, View view) {
        btnCloseView = ViewFinder.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        btnCloseView.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
        btnWatchAdsView = ViewFinder.findRequiredView(view, R.id.btnWatchAds, "method 'btnWatchAdsClicked'");
        btnWatchAdsView.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View view) {
                target.btnWatchAdsClicked();
            }
        });
    }

    /**
     * Empty, so click listeners are not removed when unbinding.
     */
    public void unbind() {
    }
}
