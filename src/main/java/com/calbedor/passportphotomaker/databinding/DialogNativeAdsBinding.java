/*
 * Gives typed access to the close image and the card container of the dialog_native_ads layout, so
 * callers reach them without repeated id lookups. Both inflate overloads create the view tree and
 * pass it to bind, which resolves each required child by id before building the instance. The root
 * must be a ConstraintLayout holding both ids, otherwise bind throws.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class DialogNativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView nativeAdsLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that both children
   * exist.
   */
  private DialogNativeAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView nativeAdsLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.nativeAdsLayout = nativeAdsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without attaching
    // the view; attaching happens below only on request, and that step needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the error path with id still holding that lookup's id. If
    // btnClose is absent, the message names R.id.btnClose and nativeAdsLayout is never checked.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.nativeAdsLayout;
      CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogNativeAdsBinding((ConstraintLayout) rootView, btnClose, nativeAdsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
