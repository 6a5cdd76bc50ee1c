package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binder.ClickCallback;
import binder.ViewFinder;

import com.calbedor.passportphotomaker.R;

/**
 * Connects the three buttons to their click handlers on the activity. findRequiredView is given
 * the view id and a description of the method that needs it.
 */
public class SubNotification3Activity_ViewBinding implements Unbinder {
    public View closeButton;
    public View subscribeNowButton;
    public View privacyPolicyButton;
    @UiThread
    public SubNotification3Activity_ViewBinding(final SubNotification3Activity target, View view) {
        closeButton = ViewFinder.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        closeButton.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        subscribeNowButton = ViewFinder.findRequiredView(view, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
        subscribeNowButton.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnSubscribeNowClicked();
            }
        });
        privacyPolicyButton = ViewFinder.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        privacyPolicyButton.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }
}
