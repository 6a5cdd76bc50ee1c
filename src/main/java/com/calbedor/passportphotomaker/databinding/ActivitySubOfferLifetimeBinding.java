/*
 * Gives final, typed references to the views of a lifetime-offer layout, plus static factories
 * that build the binding. inflate overloads create a new tree and bind wraps one already inflated.
 * The short forms add DataBindingUtil.getDefaultComponent() and forward. The long forms call
 * ViewDataBinding helpers that return the subclass for this layout, which fills the constructor by
 * position.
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

public abstract class ActivitySubOfferLifetimeBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set only in the constructor.
   */
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnSubscribeNow;

  /**
   * This layout's container is named footerLayout, not the bottomLayout used by the notification
   * layouts.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvButtonLifetimeDesc;

  @NonNull
  public final TextView tvPolicyDesc;

  /**
   * The subclass passes views by position, so this order, with btnClose first and footerLayout
   * fourth, must match its super call.
   */
  public ActivitySubOfferLifetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RippleView btnPrivacyPolicy,
      RippleView btnSubscribeNow, LinearLayout footerLayout, AppCompatImageView ivBanner,
      AppCompatImageView ivClose, AppCompatImageView ivMove, TextView tvButtonLifetimeDesc,
      TextView tvPolicyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.footerLayout = footerLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonLifetimeDesc = tvButtonLifetimeDesc;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only lends layout parameters.
   */
  @NonNull
  public static ActivitySubOfferLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySubOfferLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate and bind overloads here use this constant, so it must be kept identical in
    // each.
    return ViewDataBinding.<ActivitySubOfferLifetimeBinding>inflateInternal(inflater, 2131558453, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubOfferLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubOfferLifetimeBinding>inflateInternal(inflater, 2131558453, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component.
   */
  public static ActivitySubOfferLifetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubOfferLifetimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this class.
    return (ActivitySubOfferLifetimeBinding)bind(component, view, 2131558453);
  }
}
