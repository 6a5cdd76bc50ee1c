/*
 * Wraps a banner slot that is already part of a screen: the caller passes its root view to bind,
 * which finds the container and the shimmer layout or throws naming the first id missing. There is
 * no inflate method here, so the layout must already be inflated by the screen that holds it.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds layout_banner_control, the banner slot that AdsManager fills: the shimmer shown while
 * loading and the container the AdView is added to.
 */
public final class LayoutBannerControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container an ad view is placed into.
   */
  @NonNull
  public final LinearLayout llMainBanner;

  /**
   * The placeholder with the shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LayoutBannerControlBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMainBanner, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.llMainBanner = llMainBanner;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to build an instance; rootView must be the FrameLayout root of the slot.
   */
  @NonNull
  public static LayoutBannerControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llMainBanner;
      LinearLayout llMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (llMainBanner == null) {
        break missingId;
      }

      // The layout's id is shimmer_view_container while the field is named shimmerViewContainer,
      // so a search for one name will not find the other.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the slot's root is not a FrameLayout.
      return new LayoutBannerControlBinding((FrameLayout) rootView, llMainBanner,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
