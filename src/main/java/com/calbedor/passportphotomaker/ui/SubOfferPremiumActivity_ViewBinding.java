/*
 * Connects three buttons of a SubOfferPremiumActivity layout to that activity's click handlers.
 * The constructor finds each required view by id in the source view, keeps it in a field and sets
 * a debouncing listener that calls the matching target method. unbind later removes those
 * listeners and drops the references, so it can only run after the constructor.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

public class SubOfferPremiumActivity_ViewBinding implements Unbinder {
  public View btnCloseView;

  public View btnSubscribeNowView;

  public View btnPrivacyPolicyView;

  @UiThread
  public SubOfferPremiumActivity_ViewBinding(final SubOfferPremiumActivity target, View source) {
    View view;
    // findRequiredView fails with a message naming the handler if the layout lacks this id, so
    // every bound id must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
    btnSubscribeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubscribeNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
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
    btnSubscribeNowView.setOnClickListener(null);
    btnSubscribeNowView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
  }
}
