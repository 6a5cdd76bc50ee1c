/*
 * Connects the activity's five buttons to their click handlers for ButterKnife. The constructor
 * looks up each button by id in the source view, stores it in a field, and attaches a
 * DebouncingOnClickListener that calls the matching activity method. Because a required lookup
 * fails when a button is missing, the layout must contain all five ids.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

public class SubSplashWeeklyActivity_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnWeeklyView;
    public View btnMonthlyView;
    public View btnFreeTrialView;
    public View btnPrivacyPolicyView;

    @UiThread
    public SubSplashWeeklyActivity_ViewBinding(final SubSplashWeeklyActivity target, View source) {

        // findRequiredView throws if the id is absent from source. The description string names
        // the handler in that error message.
        btnCloseView = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseClicked'");
        // DebouncingOnClickListener drops taps that arrive in quick succession, so only the first
        // tap reaches the handler and installs its ripple listener.
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCloseClicked();
            }
        });
        btnWeeklyView = Utils.findRequiredView(source, R.id.btn_weekly, "method 'btnWeeklyClicked'");
        btnWeeklyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnWeeklyClicked();
            }
        });
        btnMonthlyView = Utils.findRequiredView(source, R.id.btn_monthly, "method 'btnMonthlyClicked'");
        btnMonthlyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMonthlyClicked();
            }
        });
        btnFreeTrialView = Utils.findRequiredView(source, R.id.btn_free_trial, "method 'btnFreeTrialClicked'");
        btnFreeTrialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFreeTrialClicked();
            }
        });
        btnPrivacyPolicyView = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'btnPrivacyPolicyClicked'");
        btnPrivacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
