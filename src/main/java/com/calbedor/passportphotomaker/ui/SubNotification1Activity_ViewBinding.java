/*
 * Connects five views of the offer layout to SubNotification1Activity's click handlers. Each view
 * is looked up by resource id and given a debouncing listener that calls the matching handler
 * method. The description strings only name the binding in the error raised when a required view
 * is missing.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubNotification1Activity_ViewBinding implements Unbinder {
  public View closeButton;
  public View freeTrialButton;
  public View monthlyButton;
  public View subscribeNowButton;
  public View privacyPolicyButton;

  /**
   * Runs on the UI thread. DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches
   * a handler once.
   */
  @UiThread
  public SubNotification1Activity_ViewBinding(SubNotification1Activity target, View source) {
    closeButton = Utils.findRequiredView(source, 2131361948, "method 'btnCloseClicked'");
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.btnCloseClicked();
          }
        });
    freeTrialButton = Utils.findRequiredView(source, 2131361950, "method 'btnFreeTrialClicked'");
    freeTrialButton.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.btnFreeTrialClicked();
          }
        });
    monthlyButton = Utils.findRequiredView(source, 2131361952, "method 'btnMonthlyClicked'");
    monthlyButton.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.btnMonthlyClicked();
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
   * Empty, so the fields and listeners set in the constructor stay in place.
   */
  @CallSuper
  public void unbind() {}
}
