/*
 * Connects six views of the offer layout to the click methods of SubOfferLifetimeWatchAdsActivity.
 * The constructor looks up each required view, keeps it in a public field and gives it a
 * debouncing listener that forwards to the matching method. unbind later removes those listeners
 * and clears the fields.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubOfferLifetimeWatchAdsActivity_ViewBinding implements Unbinder {

    @UiThread
    public SubOfferLifetimeWatchAdsActivity_ViewBinding(final SubOfferLifetimeWatchAdsActivity target, View source) {
        // findRequiredView fails with a message naming the method string if source lacks the view,
        // so binding stops at the first missing view.
        View view = Utils.findRequiredView(source, 2131361948,
                "method 'btnCloseClicked'");
        this.btnClose = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
        // reaches btnCloseClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });

        view = Utils.findRequiredView(source, 2131361949,
                "method 'btnCloseWatchAdsClicked'");
        this.btnCloseWatchAds = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseWatchAdsClicked();
            }
        });

        view = Utils.findRequiredView(source, 2131361951,
                "method 'btnLifetimeClicked'");
        this.btnLifetime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnLifetimeClicked();
            }
        });

        view = Utils.findRequiredView(source, 2131361952,
                "method 'btnMonthlyClicked'");
        this.btnMonthly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnMonthlyClicked();
            }
        });

        view = Utils.findRequiredView(source, 2131361950,
                "method 'btnFreeTrialClicked'");
        this.btnFreeTrial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnFreeTrialClicked();
            }
        });

        view = Utils.findRequiredView(source, 2131361954,
                "method 'btnPrivacyPolicyClicked'");
        this.btnPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

    /**
     * Clears the listeners first, then the references. Because the fields end up null, unbind can
     * run only once per binding.
     */
    public void unbind() {
            this.btnClose.setOnClickListener(null);
            this.btnCloseWatchAds.setOnClickListener(null);
            this.btnLifetime.setOnClickListener(null);
            this.btnMonthly.setOnClickListener(null);
            this.btnFreeTrial.setOnClickListener(null);
            this.btnPrivacyPolicy.setOnClickListener(null);
            this.btnClose = null;
            this.btnCloseWatchAds=null;
            this.btnLifetime=null;
            this.btnMonthly=null;
            this.btnFreeTrial=null;
            this.btnPrivacyPolicy=null;
    }

    /**
     * Each field holds the view found in the constructor until unbind sets it to null.
     */
    public View btnClose;
    public View btnCloseWatchAds;
    public View btnLifetime;
    public View btnMonthly;
    public View btnFreeTrial;
    public View btnPrivacyPolicy;
}
