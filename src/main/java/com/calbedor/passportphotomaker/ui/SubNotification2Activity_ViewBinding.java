package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import f.ClickCallback;
import f.ViewFinder;

/**
 * Click wiring for SubNotification2Activity. The close, subscribe and privacy views must be
 * present in its layout.
 */
public class SubNotification2Activity_ViewBinding implements Unbinder {
  public View closeButton;
  public View subscribeNowButton;
  public View privacyPolicyButton;

  @UiThread
  public SubNotification2Activity_ViewBinding(SubNotification2Activity target, View source) {
    closeButton = ViewFinder.findRequiredView(source, 2131361948, "method 'btnCloseClicked'");
    // Forwards to the activity method, which installs the ripple-complete action.
    closeButton.setOnClickListener(new ClickCallback() {
          public void doClick(View clicked) {
            target.btnCloseClicked();
          }
        });
    subscribeNowButton = ViewFinder.findRequiredView(source, 2131361961, "method 'btnSubscribeNowClicked'");
    subscribeNowButton.setOnClickListener(new ClickCallback() {
          public void doClick(View clicked) {
            target.btnSubscribeNowClicked();
          }
        });
    privacyPolicyButton = ViewFinder.findRequiredView(source, 2131361954, "method 'btnPrivacyPolicyClicked'");
    privacyPolicyButton.setOnClickListener(new ClickCallback() {
          public void doClick(View clicked) {
            target.btnPrivacyPolicyClicked();
          }
        });
  }
  
  @CallSuper
  public void unbind() {}
}
