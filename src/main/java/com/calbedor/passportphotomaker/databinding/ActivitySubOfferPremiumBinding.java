/*
 * Holds typed references to the views of the activity_sub_offer_premium layout and offers static
 * factories that inflate or wrap it. The inflate overloads converge on inflateInternal and the
 * bind overloads on the base bind, each with that one layout id. A subclass builds the binding by
 * passing its views to the constructor in parameter order. Three parameters share the RippleView
 * type and two share TextView, so the compiler cannot catch a swapped pair.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

/**
 * Callers reach the views through the public final fields, which are set once in the constructor
 * and never reassigned.
 */
public abstract class ActivitySubOfferPremiumBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnSubscribeNow;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvButtonFreeTrialDesc;

  @NonNull
  public final TextView tvPolicyDesc;

  public ActivitySubOfferPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnPrivacyPolicy, RippleView btnSubscribeNow,
      LinearLayout footerLayout, AppCompatImageView ivBanner, AppCompatImageView ivClose,
      AppCompatImageView ivMove, TextView tvButtonFreeTrialDesc, TextView tvPolicyDesc) {
    // The local field count goes to ViewDataBinding first; the subclass passes 0 since it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored in the order received; for example, the subclass's third argument,
    // bindings[6], becomes btnSubscribeNow.
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.footerLayout = footerLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  @NonNull
  public static ActivitySubOfferPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // This form adds the default component and delegates to the two-argument overload, which
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubOfferPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This form fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent is still available for the inflater to use in computing
    // layout parameters, but the root is not added to it.
    return ViewDataBinding.<ActivitySubOfferPremiumBinding>inflateInternal(inflater, R.layout.activity_sub_offer_premium, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view.
    return ViewDataBinding.<ActivitySubOfferPremiumBinding>inflateInternal(inflater, R.layout.activity_sub_offer_premium, null, false, component);
  }

  public static ActivitySubOfferPremiumBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubOfferPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from for the cast to succeed.
    return (ActivitySubOfferPremiumBinding)bind(component, view, R.layout.activity_sub_offer_premium);
  }
}
