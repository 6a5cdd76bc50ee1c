/*
 * Connects the close, subscribe-now and privacy-policy views of the sale-off layout to
 * SubNotification2Activity's handlers. Each view is looked up by resource id and given a
 * debouncing click listener that calls the matching method.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubNotification2Activity_ViewBinding implements Unbinder {
  public View closeButton;
  public View subscribeNowButton;
  public View privacyPolicyButton;

  /**
   * Runs on the UI thread. A missing view fails with the description string naming its handler,
   * and the debouncing listener drops rapid repeat clicks.
   */
  @UiThread
  public SubNotification2Activity_ViewBinding(SubNotification2Activity target, View source) {
    closeButton = Utils.findRequiredView(source, 2131361948, "method 'btnCloseClicked'");
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.btnCloseClicked();
          }
        });
    subscribeNowButton = Utils.findRequiredView(source, 2131361961, "method 'btnSubscribeNowClicked'");
    subscribeNowButton.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.btnSubscribeNowClicked();
          }
        });
    privacyPolicyButton = Utils.findRequiredView(source, 2131361954, "method 'btnPrivacyPolicyClicked'");
    privacyPolicyButton.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.btnPrivacyPolicyClicked();
          }
        });
  }
  
  /**
   * Empty, so the views and listeners set in the constructor are left in place.
   */
  @CallSuper
  public void unbind() {}
}
