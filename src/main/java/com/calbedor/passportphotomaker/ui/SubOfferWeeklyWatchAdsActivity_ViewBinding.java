/*
 * Connects six buttons of a SubOfferWeeklyWatchAdsActivity layout to that activity's click
 * handlers. The constructor finds each required view by id in the source view, keeps it in a
 * public field and sets a debouncing listener that calls the matching method on the target. unbind
 * removes every listener and clears every field, so it can only run after the constructor.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

public class SubOfferWeeklyWatchAdsActivity_ViewBinding implements Unbinder {
  public View btnCloseView;

  public View btnCloseWatchAdsView;

  public View btnWeeklyView;

  public View btnMonthlyView;

  public View btnFreeTrialView;

  public View btnPrivacyPolicyView;

  @UiThread
  public SubOfferWeeklyWatchAdsActivity_ViewBinding(final SubOfferWeeklyWatchAdsActivity target,
      View source) {
    View view;
    // The close button is found by btn_close, the same view the activity reaches as
    // binding.btnClose, so the click here and the ripple listener set by btnCloseClicked act on
    // one view; a missing id fails with a message naming the handler.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseClicked'");
    btnCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a quick double tap calls btnCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseWatchAds, "method 'btnCloseWatchAdsClicked'");
    btnCloseWatchAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseWatchAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weekly, "method 'btnWeeklyClicked'");
    btnWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWeeklyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_monthly, "method 'btnMonthlyClicked'");
    btnMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMonthlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_free_trial, "method 'btnFreeTrialClicked'");
    btnFreeTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFreeTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Each listener is removed before its field is nulled, because the field is this object's only
    // way to reach the view.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnCloseWatchAdsView.setOnClickListener(null);
    btnCloseWatchAdsView = null;
    btnWeeklyView.setOnClickListener(null);
    btnWeeklyView = null;
    btnMonthlyView.setOnClickListener(null);
    btnMonthlyView = null;
    btnFreeTrialView.setOnClickListener(null);
    btnFreeTrialView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
  }
}
