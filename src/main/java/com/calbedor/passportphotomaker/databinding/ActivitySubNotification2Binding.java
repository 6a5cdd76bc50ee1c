/*
 * Gives final, typed references to the views of a second offer layout, which has sale-off,
 * old-price, price and countdown views instead of trial and monthly options. Callers inflate
 * through an overload or wrap an existing tree with bind. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward. The long ones call ViewDataBinding helpers
 * that return the concrete subclass, which fills the constructor by position.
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

public abstract class ActivitySubNotification2Binding extends ViewDataBinding {
  /**
   * These view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnSubscribeNow;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final AppCompatImageView ivSaleOff;

  @NonNull
  public final TextView tvCountDownDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Twelve views arrive in a fixed order that the subclass's super call must match; a reordered
   * parameter list would put views in the wrong fields.
   */
  public ActivitySubNotification2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RippleView btnClose,
      RippleView btnPrivacyPolicy, RippleView btnSubscribeNow, AppCompatImageView ivBanner,
      AppCompatImageView ivClose, AppCompatImageView ivMove, AppCompatImageView ivSaleOff,
      TextView tvCountDownDiscount, TextView tvOldPrice, TextView tvPolicyDesc, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.ivSaleOff = ivSaleOff;
    this.tvCountDownDiscount = tvCountDownDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvPrice = tvPrice;
  }

  /**
   * attachToRoot decides whether the view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySubNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with no parent layout parameters; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySubNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same constant is used by every inflate and bind overload here and must be changed in all
    // of them together.
    return ViewDataBinding.<ActivitySubNotification2Binding>inflateInternal(inflater, 2131558451, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubNotification2Binding>inflateInternal(inflater, 2131558451, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivitySubNotification2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubNotification2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast down to this class.
    return (ActivitySubNotification2Binding)bind(component, view, 2131558451);
  }
}
