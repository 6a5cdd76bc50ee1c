/*
 * Holds typed references to the views of the activity_sub_offer_lifetime_watch_ads layout and
 * offers static factories that inflate or wrap that layout. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in the base bind with the same
 * id. The constructor only stores the views a subclass hands it, matched by position. Reordering
 * its parameters therefore means changing the subclass's super call to match, or views of the same
 * type would land in the wrong fields.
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
 * Abstract because the subclass supplies the view lookup and the rebind logic; code outside uses
 * only the public fields and the static factories.
 */
public abstract class ActivitySubOfferLifetimeWatchAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnCloseWatchAds;

  @NonNull
  public final RippleView btnFreeTrial;

  @NonNull
  public final RippleView btnLifetime;

  @NonNull
  public final RippleView btnMonthly;

  @NonNull
  public final RippleView btnPrivacyPolicy;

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
  public final TextView tvButtonLifetimeDesc;

  @NonNull
  public final TextView tvButtonMonthlyDesc;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPolicyDesc;

  public ActivitySubOfferLifetimeWatchAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RippleView btnClose,
      RippleView btnCloseWatchAds, RippleView btnFreeTrial, RippleView btnLifetime,
      RippleView btnMonthly, RippleView btnPrivacyPolicy, RelativeLayout closeLayout,
      AppCompatImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvButtonLifetimeDesc, TextView tvButtonMonthlyDesc,
      TextView tvClose, TextView tvPolicyDesc) {
    // _localFieldCount, the number of observable fields the subclass tracks, goes straight to
    // ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given with no null check, so the @NonNull marks hold only if the
    // caller passes every view.
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnCloseWatchAds = btnCloseWatchAds;
    this.btnFreeTrial = btnFreeTrial;
    this.btnLifetime = btnLifetime;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.closeLayout = closeLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvButtonLifetimeDesc = tvButtonLifetimeDesc;
    this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
    this.tvClose = tvClose;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  @NonNull
  public static ActivitySubOfferLifetimeWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent, so the root is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubOfferLifetimeWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed on unchanged; with true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferLifetimeWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the generic type lets the result come back as
    // this binding without a cast here.
    return ViewDataBinding.<ActivitySubOfferLifetimeWatchAdsBinding>inflateInternal(inflater, R.layout.activity_sub_offer_lifetime_watch_ads, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferLifetimeWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ActivitySubOfferLifetimeWatchAdsBinding>inflateInternal(inflater, R.layout.activity_sub_offer_lifetime_watch_ads, null, false, component);
  }

  public static ActivitySubOfferLifetimeWatchAdsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubOfferLifetimeWatchAdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivitySubOfferLifetimeWatchAdsBinding)bind(component, view, R.layout.activity_sub_offer_lifetime_watch_ads);
  }
}
