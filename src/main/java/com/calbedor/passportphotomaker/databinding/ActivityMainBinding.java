/*
 * Binds R.layout.activity_main, whose root is a LinearLayout, to typed references to eight
 * required child views. inflate turns the layout into a view tree and hands its root to bind. bind
 * looks up each id in order and either constructs the binding through the private constructor or
 * throws with the resource name of the first missing id.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a GifImageView from pl.droidsonroids.gif. If the layout puts another view type under
   * R.id.btnAds, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView btnAds;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final CardView nativeAdsLayout;

  @NonNull
  public final RippleView rippleMyPhoto;

  @NonNull
  public final RippleView rippleNewPhoto;

  /**
   * Private so that the non-null guarantee on every field rests on the checks in bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull GifImageView btnAds,
      @NonNull ImageView ivGuide, @NonNull ImageView ivMain, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSub, @NonNull CardView nativeAdsLayout,
      @NonNull RippleView rippleMyPhoto, @NonNull RippleView rippleNewPhoto) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.ivGuide = ivGuide;
    this.ivMain = ivMain;
    this.ivSetting = ivSetting;
    this.ivSub = ivSub;
    this.nativeAdsLayout = nativeAdsLayout;
    this.rippleMyPhoto = rippleMyPhoto;
    this.rippleNewPhoto = rippleNewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root rather than parent. attachToParent true
    // requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all eight ids among its descendants; a new binding is
   * returned on each call.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id changes before each lookup, so a break leaves it naming the first view not found, and the
    // remaining ids go unchecked.
    missingId: {
      id = R.id.btnAds;
      GifImageView btnAds = ViewBindings.findChildViewById(rootView, id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.nativeAdsLayout;
      CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      id = R.id.ripple_my_photo;
      RippleView rippleMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rippleMyPhoto == null) {
        break missingId;
      }

      id = R.id.ripple_new_photo;
      RippleView rippleNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rippleNewPhoto == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight views were found.
      return new ActivityMainBinding((LinearLayout) rootView, btnAds, ivGuide, ivMain, ivSetting,
          ivSub, nativeAdsLayout, rippleMyPhoto, rippleNewPhoto);
    }
    // For example, if ripple_new_photo is the only missing view, every earlier lookup succeeds, id
    // holds R.id.ripple_new_photo, and the message ends in id/ripple_new_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
