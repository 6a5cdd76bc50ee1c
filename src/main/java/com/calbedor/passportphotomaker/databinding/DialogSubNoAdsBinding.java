/*
 * Holds four typed views of the dialog_sub_no_ads data-binding layout, two RippleView buttons, an
 * image and a description text, along with the factories that create the binding. A subclass
 * passes the views in through the constructor. The inflate overloads that take no component use
 * DataBindingUtil's default one and end in ViewDataBinding.inflateInternal with this layout id.
 * The shortest inflate goes through the component-only overload, which passes a null root and
 * false, so the view is never attached.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public abstract class DialogSubNoAdsBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnLifetime;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvButtonLifetimeyDesc;

  /**
   * The views come pre-cast from the subclass. _localFieldCount goes to the base class as the
   * count of observed fields.
   */
  public DialogSubNoAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnLifetime, AppCompatImageView ivMove,
      TextView tvButtonLifetimeyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLifetime = btnLifetime;
    this.ivMove = ivMove;
    this.tvButtonLifetimeyDesc = tvButtonLifetimeyDesc;
  }

  public static DialogSubNoAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubNoAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id so it builds the matching binding, and the result is
    // cast back to this type.
    return (DialogSubNoAdsBinding)bind(component, view, R.layout.dialog_sub_no_ads);
  }

  @NonNull
  public static DialogSubNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubNoAdsBinding>inflateInternal(inflater, R.layout.dialog_sub_no_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubNoAdsBinding>inflateInternal(inflater, R.layout.dialog_sub_no_ads, null, false, component);
  }
}
