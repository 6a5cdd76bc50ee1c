/*
 * Declares the typed view fields for the activity_sub_splash_lifetime data-binding layout, along
 * with the static factory methods that create or attach a binding. Each inflate overload resolves
 * a DataBindingComponent and ends in inflateInternal with this layout id, so it yields the
 * concrete subclass that data binding registers for that layout. bind works the same way for a
 * view that is already inflated. The protected-style constructor receives views that the subclass
 * has already located and only stores them, so every field is set once and never reassigned.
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
 * Abstract, because the layout-specific subclass supplies the view lookup and the dirty-flag
 * logic.
 */
public abstract class ActivitySubSplashLifetimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnFreeTrial;

  @NonNull
  public final RippleView btnLifetime;

  @NonNull
  public final RippleView btnMonthly;

  @NonNull
  public final RippleView btnPrivacyPolicy;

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
  public final TextView tvPolicyDesc;

  /**
   * The parameter order must match the casts in the subclass constructor, since views are passed
   * by position and not by name. Swapping two parameters of the same type would silently bind the
   * wrong views.
   */
  public ActivitySubSplashLifetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RippleView btnClose, RippleView btnFreeTrial,
      RippleView btnLifetime, RippleView btnMonthly, RippleView btnPrivacyPolicy,
      AppCompatImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvButtonLifetimeDesc, TextView tvButtonMonthlyDesc,
      TextView tvPolicyDesc) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnFreeTrial = btnFreeTrial;
    this.btnLifetime = btnLifetime;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvButtonLifetimeDesc = tvButtonLifetimeDesc;
    this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  @NonNull
  public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the deprecated two-argument form, which inflates with no parent
    // and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means layout params from the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ActivitySubSplashLifetimeBinding>inflateInternal(inflater, R.layout.activity_sub_splash_lifetime, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root, so root must then
    // be non-null.
    return ViewDataBinding.<ActivitySubSplashLifetimeBinding>inflateInternal(inflater, R.layout.activity_sub_splash_lifetime, root, attachToRoot, component);
  }

  public static ActivitySubSplashLifetimeBinding bind(@NonNull View view) {
    // This overload supplies the default component and binds a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubSplashLifetimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the subclass registered for this layout id; the view
    // passed in must come from that layout.
    return (ActivitySubSplashLifetimeBinding)bind(component, view, R.layout.activity_sub_splash_lifetime);
  }
}
