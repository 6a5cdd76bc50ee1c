/*
 * Holds final references to the views of one screen layout and static factories that create the
 * binding. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated tree with bind. The short overloads only add DataBindingUtil.getDefaultComponent() and
 * forward. The long ones call ViewDataBinding helpers that return the concrete subclass, which
 * hands each view to the constructor here.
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

public abstract class ActivitySubNotification1Binding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so replacing a view means building
   * a new binding.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnFreeTrial;

  @NonNull
  public final RippleView btnMonthly;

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
  public final LinearLayout option1Top;

  @NonNull
  public final LinearLayout option2Top;

  @NonNull
  public final TextView tvButtonFreeTrialPrice;

  @NonNull
  public final TextView tvButtonMonthlyPrice;

  @NonNull
  public final TextView tvPolicyDesc;

  /**
   * The concrete subclass passes views by position, so this parameter order is a contract with its
   * super call; _localFieldCount goes to ViewDataBinding and sizes its table of observed fields.
   */
  public ActivitySubNotification1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RippleView btnClose, RippleView btnFreeTrial,
      RippleView btnMonthly, RippleView btnPrivacyPolicy, RippleView btnSubscribeNow,
      AppCompatImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      LinearLayout option1Top, LinearLayout option2Top, TextView tvButtonFreeTrialPrice,
      TextView tvButtonMonthlyPrice, TextView tvPolicyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnFreeTrial = btnFreeTrial;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.option1Top = option1Top;
    this.option2Top = option2Top;
    this.tvButtonFreeTrialPrice = tvButtonFreeTrialPrice;
    this.tvButtonMonthlyPrice = tvButtonMonthlyPrice;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivitySubNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root gets no parent layout parameters and stays unattached, as
   * setContentView(binding.getRoot()) expects.
   */
  @NonNull
  public static ActivitySubNotification1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here passes this same constant, so a change must be made in
    // all of them.
    return ViewDataBinding.<ActivitySubNotification1Binding>inflateInternal(inflater, 2131558450, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubNotification1Binding>inflateInternal(inflater, 2131558450, null, false, component);
  }

  /**
   * For a tree inflated elsewhere, for example by setContentView, when only the typed view
   * references are needed.
   */
  public static ActivitySubNotification1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubNotification1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed with a cast.
    return (ActivitySubNotification1Binding)bind(component, view, 2131558450);
  }
}
