package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import f.ClickCallback;
import f.ViewFinder;

/**
 * Wires each button's click to its handler on the activity. The views are required, so a missing
 * id fails at bind time rather than on the first click.
 */
public class SubSplashLifetimeActivity_ViewBinding implements Unbinder {
    public View btnClose;
    public View btnLifetime;
    public View btnMonthly;
    public View btnFreeTrial;
    public View btnPrivacyPolicy;

    @UiThread
    public SubSplashLifetimeActivity_ViewBinding(final SubSplashLifetimeActivity target, View source) {
        View view;
        // The description string is used only in the error message when the view is missing.
        view = ViewFinder.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        btnClose = view;
        // A click here calls the handler, which only arms the ripple listener. The real action
        // waits for the ripple to finish.
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
        btnLifetime = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnLifetimeClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        btnMonthly = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnMonthlyClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        btnFreeTrial = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnFreeTrialClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        btnPrivacyPolicy = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }
}
