/*
 * Declares the typed view fields for the activity_sub_splash_weekly data-binding layout, plus
 * factory methods that produce bindings for it. The inflate and bind overloads all pass the layout
 * id to ViewDataBinding, which picks the registered concrete subclass. The non-deprecated
 * overloads fill in DataBindingUtil's default component before they delegate. The constructor only
 * stores the views the subclass has located, and the fields stay final afterwards.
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
 * The subclass supplies mapBindings slots and dirty-flag handling, and this class keeps only the
 * public view references.
 */
public abstract class ActivitySubSplashWeeklyBinding extends ViewDataBinding {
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

  /**
   * Declared last among the buttons, and this order must match the constructor parameter order the
   * subclass follows.
   */
  @NonNull
  public final RippleView btnWeekly;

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
  public final TextView tvPolicyDesc;

  /**
   * Views are matched to fields by position, so the argument order the subclass passes must follow
   * this signature exactly.
   */
  public ActivitySubSplashWeeklyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RippleView btnClose, RippleView btnFreeTrial,
      RippleView btnMonthly, RippleView btnPrivacyPolicy, RippleView btnWeekly,
      AppCompatImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvButtonMonthlyDesc, TextView tvButtonWeeklyDesc,
      TextView tvPolicyDesc) {
    // The field count is forwarded so the base class can size its list of observed fields, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnFreeTrial = btnFreeTrial;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnWeekly = btnWeekly;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
    this.tvButtonWeeklyDesc = tvButtonWeeklyDesc;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  @NonNull
  public static ActivitySubSplashWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubSplashWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets an unattached view tree and must place the binding's root into a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubSplashWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the XML root have nothing to resolve
    // against.
    return ViewDataBinding.<ActivitySubSplashWeeklyBinding>inflateInternal(inflater, R.layout.activity_sub_splash_weekly, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubSplashWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, so a null root cannot be used with true.
    return ViewDataBinding.<ActivitySubSplashWeeklyBinding>inflateInternal(inflater, R.layout.activity_sub_splash_weekly, root, attachToRoot, component);
  }

  public static ActivitySubSplashWeeklyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubSplashWeeklyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_sub_splash_weekly for
    // the registered subclass to match.
    return (ActivitySubSplashWeeklyBinding)bind(component, view, R.layout.activity_sub_splash_weekly);
  }
}
