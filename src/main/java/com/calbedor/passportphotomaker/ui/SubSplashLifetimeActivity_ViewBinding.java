/*
 * Connects the activity's layout buttons to its click handlers. Each of the five views is looked
 * up by id with findRequiredView and kept in a public field. Each view is then given a
 * DebouncingOnClickListener that calls the matching btn...Clicked method on the target activity.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubSplashLifetimeActivity_ViewBinding implements Unbinder {
    public View btnClose;
    public View btnLifetime;
    public View btnMonthly;
    public View btnFreeTrial;
    public View btnPrivacyPolicy;

    @UiThread
    public SubSplashLifetimeActivity_ViewBinding(final SubSplashLifetimeActivity target, View source) {
        View view;
        // The description string names the bound method; findRequiredView uses it in its error
        // when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseClicked'");
        btnClose = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap normally calls
        // btnCloseClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_lifetime, "method 'btnLifetimeClicked'");
        btnLifetime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnLifetimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_monthly, "method 'btnMonthlyClicked'");
        btnMonthly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnMonthlyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_free_trial, "method 'btnFreeTrialClicked'");
        btnFreeTrial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnFreeTrialClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'btnPrivacyPolicyClicked'");
        btnPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

    /**
     * unbind leaves the fields and click listeners in place.
     */
    @Override
    public void unbind() {
    }
}
