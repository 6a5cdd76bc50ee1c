package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import util.ClickCallback;
import util.ViewFinder;

/**
 * Wires the two buttons of the given view to the dialog's click handlers; findRequiredView is
 * expected to fail when btnClose or btnWatchAds is missing from the layout.
 */
public class RewardPrintPhotoOfferDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnWatchAdsView;

    @UiThread
    public RewardPrintPhotoOfferDialog_ViewBinding(final RewardPrintPhotoOfferDialog target, View view) {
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
     * Nothing is released here, so the listeners stay on the views until the views are discarded.
     */
    public void unbind() {
    }
}
