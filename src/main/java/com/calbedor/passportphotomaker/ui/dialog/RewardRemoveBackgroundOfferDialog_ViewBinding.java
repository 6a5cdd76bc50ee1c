/*
 * Connects the two buttons of a RewardRemoveBackgroundOfferDialog layout to the dialog's handlers.
 * The constructor finds each button by id under the given root view and gives it a debouncing
 * click listener that calls btnCloseClicked or btnWatchAdsClicked on the target.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RewardRemoveBackgroundOfferDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnWatchAdsView;

    @UiThread
    public RewardRemoveBackgroundOfferDialog_ViewBinding(final RewardRemoveBackgroundOfferDialog target, View view) {
        // This throws if the layout has no view with this id; the quoted text names the handler in
        // that error message.
        btnCloseView = Utils.findRequiredView(view, R.id.btn_close, "method 'btnCloseClicked'");
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
        btnWatchAdsView = Utils.findRequiredView(view, R.id.btn_watchAds, "method 'btnWatchAdsClicked'");
        btnWatchAdsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnWatchAdsClicked();
            }
        });
    }

    public void unbind() {
    }
}
