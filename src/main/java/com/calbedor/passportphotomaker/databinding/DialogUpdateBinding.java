/*
 * Holds the seven typed views of the dialog_update data-binding layout, two RippleView buttons, an
 * image and four text views, plus the static factories that produce the binding. A subclass
 * supplies the views through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind with the same id. DataBindingUtil's default component fills in when none is
 * given. The single-argument inflate goes through the overload with a null root and false, so
 * nothing is attached.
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

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnUpdate;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvUpdateDesc01;

  @NonNull
  public final TextView tvUpdateDesc02;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Each view is handed over already cast by the subclass. _localFieldCount is forwarded to the
   * base class as the number of observed fields it should watch.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnUpdate, AppCompatImageView ivMove,
      TextView tvCurrentVersion, TextView tvUpdateDesc01, TextView tvUpdateDesc02,
      TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.ivMove = ivMove;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvUpdateDesc01 = tvUpdateDesc01;
    this.tvUpdateDesc02 = tvUpdateDesc02;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id lets the base class pick the matching binding, and the returned object is
    // cast to this type.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }
}
