/*
 * Holds the six typed views of the dialog_sub_spash_offer data-binding layout, two RippleView
 * buttons, a close image and three text views, together with factories for creating the binding. A
 * subclass fills the fields through the constructor. Whichever overload a caller uses, inflation
 * reaches ViewDataBinding.inflateInternal with this layout id, and binding reaches
 * ViewDataBinding.bind with the same id. When no component is passed, DataBindingUtil's default
 * one is used. The single-argument inflate passes a null root and false, so the view is not
 * attached to anything.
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

public abstract class DialogSubSpashOfferBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnLifetime;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCountDownDiscount;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The views arrive in
   * this parameter order, already cast from the subclass's array.
   */
  public DialogSubSpashOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnLifetime, AppCompatImageView ivClose,
      TextView tvCountDownDiscount, TextView tvOfferTitle, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLifetime = btnLifetime;
    this.ivClose = ivClose;
    this.tvCountDownDiscount = tvCountDownDiscount;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPrice = tvPrice;
  }

  public static DialogSubSpashOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubSpashOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class select the matching binding, which is then cast to this
    // type.
    return (DialogSubSpashOfferBinding)bind(component, view, R.layout.dialog_sub_spash_offer);
  }

  @NonNull
  public static DialogSubSpashOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubSpashOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubSpashOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubSpashOfferBinding>inflateInternal(inflater, R.layout.dialog_sub_spash_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubSpashOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubSpashOfferBinding>inflateInternal(inflater, R.layout.dialog_sub_spash_offer, null, false, component);
  }
}
