/*
 * Holds typed references to the views of the activity_sub_offer_weekly_watch_ads layout and offers
 * static factories to inflate or wrap it. Each inflate overload ends in inflateInternal, and each
 * bind overload ends in the base bind, with that layout id. A subclass supplies the sixteen views
 * to the constructor by position. The constructor stores them unchanged, and the factories return
 * whatever binding inflateInternal or bind produces for the layout.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

/**
 * The fields cover three RippleView option buttons, two close controls, a privacy button and their
 * text and image views; all are public and final.
 */
public abstract class ActivitySubOfferWeeklyWatchAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnCloseWatchAds;

  @NonNull
  public final RippleView btnFreeTrial;

  @NonNull
  public final RippleView btnMonthly;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnWeekly;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvButtonFreeTrialDesc;

  @NonNull
  public final TextView tvButtonMonthlyDesc;

  @NonNull
  public final TextView tvButtonWeeklyDesc;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPolicyDesc;

  public ActivitySubOfferWeeklyWatchAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RippleView btnClose,
      RippleView btnCloseWatchAds, RippleView btnFreeTrial, RippleView btnMonthly,
      RippleView btnPrivacyPolicy, RippleView btnWeekly, RelativeLayout closeLayout,
      AppCompatImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvButtonMonthlyDesc, TextView tvButtonWeeklyDesc,
      TextView tvClose, TextView tvPolicyDesc) {
    // ViewDataBinding receives the local field count before any view reference is kept.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference as passed; nothing is validated, so a null argument
    // would sit in a @NonNull field.
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnCloseWatchAds = btnCloseWatchAds;
    this.btnFreeTrial = btnFreeTrial;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    // btnWeekly comes after btnPrivacyPolicy in parameter order, so a subclass must pass it
    // seventh, not third.
    this.btnWeekly = btnWeekly;
    this.closeLayout = closeLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
    this.tvButtonWeeklyDesc = tvButtonWeeklyDesc;
    this.tvClose = tvClose;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  @NonNull
  public static ActivitySubOfferWeeklyWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubOfferWeeklyWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This form adds the default component and passes parent and attachToParent through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferWeeklyWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the returned binding's root is already a child of parent.
    return ViewDataBinding.<ActivitySubOfferWeeklyWatchAdsBinding>inflateInternal(inflater, R.layout.activity_sub_offer_weekly_watch_ads, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferWeeklyWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and false.
    return ViewDataBinding.<ActivitySubOfferWeeklyWatchAdsBinding>inflateInternal(inflater, R.layout.activity_sub_offer_weekly_watch_ads, null, false, component);
  }

  public static ActivitySubOfferWeeklyWatchAdsBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubOfferWeeklyWatchAdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for this layout id is of this type.
    return (ActivitySubOfferWeeklyWatchAdsBinding)bind(component, view, R.layout.activity_sub_offer_weekly_watch_ads);
  }
}
