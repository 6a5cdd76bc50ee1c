/*
 * Gives final, typed references to the views of a third offer layout, which has trial-description
 * and countdown texts, along with static factories. inflate overloads build a new tree and bind
 * wraps an existing one. The short forms add DataBindingUtil.getDefaultComponent() and delegate.
 * The long forms reach ViewDataBinding helpers that produce the concrete subclass, which fills the
 * constructor by position.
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

public abstract class ActivitySubNotification3Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once, in the constructor.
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
  public final TextView tvButtonFreeTrialDesc;

  @NonNull
  public final TextView tvCountDownDiscount;

  @NonNull
  public final TextView tvPolicyDesc;

  /**
   * Ten views arrive by position from the subclass's super call, so this parameter order must stay
   * in step with it.
   */
  public ActivitySubNotification3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RippleView btnClose,
      RippleView btnPrivacyPolicy, RippleView btnSubscribeNow, AppCompatImageView ivBanner,
      AppCompatImageView ivClose, AppCompatImageView ivMove, TextView tvButtonFreeTrialDesc,
      TextView tvCountDownDiscount, TextView tvPolicyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvCountDownDiscount = tvCountDownDiscount;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; if false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivitySubNotification3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment; the caller must add getRoot() to the hierarchy.
   */
  @NonNull
  public static ActivitySubNotification3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubNotification3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same constant is used by all the inflate and bind overloads here, so a change must be
    // made in each of them.
    return ViewDataBinding.<ActivitySubNotification3Binding>inflateInternal(inflater, 2131558452, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubNotification3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubNotification3Binding>inflateInternal(inflater, 2131558452, null, false, component);
  }

  /**
   * For a tree inflated elsewhere, using the default component.
   */
  public static ActivitySubNotification3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubNotification3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this class.
    return (ActivitySubNotification3Binding)bind(component, view, 2131558452);
  }
}
