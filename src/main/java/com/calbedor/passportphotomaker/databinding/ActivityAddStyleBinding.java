/*
 * Maps the activity_add_style layout onto typed, final view fields. Both inflate methods end in
 * bind, which looks up each required child by id and calls the private constructor only after
 * every lookup succeeds. The banner child is wrapped in its own LayoutBannerControlBinding instead
 * of being stored as a plain View. If any child is absent, no binding is produced and a
 * NullPointerException names the first missing id.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityAddStyleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the banner_ads_layout child, so callers reach the banner's inner
   * views through this object.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdsLayout;

  @NonNull
  public final BottomNavigationView bottomMenu;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTittle;

  /**
   * Private so that instances come only from bind, after all ten views have been found; each field
   * is set once and never changes.
   */
  private ActivityAddStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdsLayout,
      @NonNull BottomNavigationView bottomMenu,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMain, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutTop, @NonNull StickerView stickerView, @NonNull TextView tvNext,
      @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.bannerAdsLayout = bannerAdsLayout;
    this.bottomMenu = bottomMenu;
    this.fragmentContainerView = fragmentContainerView;
    this.ivBack = ivBack;
    this.ivMain = ivMain;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.stickerView = stickerView;
    this.tvNext = tvNext;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when a parent is given. The parent only supplies
    // layout parameters, and this returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_add_style, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so only that id is
      // reported and later ones go unchecked.
      id = R.id.banner_ads_layout;
      View bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }
      LayoutBannerControlBinding binding_bannerAdsLayout = LayoutBannerControlBinding.bind(bannerAdsLayout);

      id = R.id.bottomMenu;
      BottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAddStyleBinding((RelativeLayout) rootView, binding_bannerAdsLayout,
          bottomMenu, fragmentContainerView, ivBack, ivMain, layoutContent, layoutTop, stickerView,
          tvNext, tvTittle);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:type/entry name, so a missing tv_next gives a message ending in
    // id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
