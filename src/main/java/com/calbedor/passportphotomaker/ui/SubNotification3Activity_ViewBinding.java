/*
 * Connects the activity's three buttons to its @OnClick handlers; this is the class that
 * ButterKnife.bind(this) looks up by name for the activity. The constructor finds each view by id,
 * keeps it in a public field, and attaches a DebouncingOnClickListener that forwards the click to
 * the matching method on the target. The description string passed with each lookup names that
 * method.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

public class SubNotification3Activity_ViewBinding implements Unbinder {
    public View closeButton;
    public View subscribeNowButton;
    public View privacyPolicyButton;
    @UiThread
    public SubNotification3Activity_ViewBinding(final SubNotification3Activity target, View view) {
        // findRequiredView throws when the layout lacks the id, so every bound layout must contain
        // btnClose, btnSubscribeNow and btnPrivacyPolicy.
        closeButton = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        subscribeNowButton = Utils.findRequiredView(view, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
        subscribeNowButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSubscribeNowClicked();
            }
        });
        privacyPolicyButton = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        privacyPolicyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
