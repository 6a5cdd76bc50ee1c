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
 * Holds the six typed views of the dialog_reward_offer data-binding layout and the static
 * factories that create it. A subclass supplies the views through the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, using the default binding
 * component when none is given. The bind overloads go through ViewDataBinding.bind with the same
 * id. The single-argument inflate reaches the overload that passes a null root and false, so its
 * result is never attached to a parent.
 */
public abstract class DialogRewardOfferBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnWatchAds;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAds;

  /**
   * _localFieldCount is the number of observed fields the base class should track, and each view
   * arrives already cast from the subclass's bindings array.
   */
  public DialogRewardOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnWatchAds, AppCompatImageView ivMove,
      LinearLayout mainLayout, TextView tvTitle, TextView tvWatchAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWatchAds = btnWatchAds;
    this.ivMove = ivMove;
    this.mainLayout = mainLayout;
    this.tvTitle = tvTitle;
    this.tvWatchAds = tvWatchAds;
  }

  public static DialogRewardOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the base class choose the binding that matches it, and the
    // result is cast back to this type.
    return (DialogRewardOfferBinding)bind(component, view, R.layout.dialog_reward_offer);
  }

  @NonNull
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardOfferBinding>inflateInternal(inflater, R.layout.dialog_reward_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardOfferBinding>inflateInternal(inflater, R.layout.dialog_reward_offer, null, false, component);
  }
}
