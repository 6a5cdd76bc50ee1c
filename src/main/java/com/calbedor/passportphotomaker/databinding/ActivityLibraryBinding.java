/*
 * Binds R.layout.activity_library to typed references to its eleven required child views. inflate
 * builds the view tree from that layout and passes the root to bind, which looks up each id in a
 * fixed order. bind then calls the private constructor with all of them, or throws naming the
 * first id it could not find. The root must be a RelativeLayout for the final cast.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class ActivityLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentEmptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Kept as a plain CardView, with no nested binding for its children.
   */
  @NonNull
  public final CardView nativeAdsLayout;

  /**
   * rp_delete, rp_rename and rp_share map to RippleView fields from com.andexert.library; each is
   * checked separately in bind.
   */
  @NonNull
  public final RippleView rpDelete;

  @NonNull
  public final RippleView rpRename;

  @NonNull
  public final RippleView rpShare;

  /**
   * An androidx RecyclerView; a view of a different type under R.id.rvPhoto would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvTittle;

  /**
   * Private so that instances exist only after bind has confirmed every argument non-null.
   */
  private ActivityLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentEmptyLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckAll, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull CardView nativeAdsLayout,
      @NonNull RippleView rpDelete, @NonNull RippleView rpRename, @NonNull RippleView rpShare,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.contentEmptyLayout = contentEmptyLayout;
    this.ivBack = ivBack;
    this.ivCheckAll = ivCheckAll;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.nativeAdsLayout = nativeAdsLayout;
    this.rpDelete = rpDelete;
    this.rpRename = rpRename;
    this.rpShare = rpShare;
    this.rvPhoto = rvPhoto;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root rather than parent; attaching happens
    // afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches rootView's descendants anew and returns a new binding. rootView itself must
   * be a RelativeLayout.
   */
  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a null result breaks out with id holding exactly that
    // view's id. Views later in the order are never searched.
    missingId: {
      id = R.id.contentEmptyLayout;
      LinearLayout contentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nativeAdsLayout;
      CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      id = R.id.rp_delete;
      RippleView rpDelete = ViewBindings.findChildViewById(rootView, id);
      if (rpDelete == null) {
        break missingId;
      }

      id = R.id.rp_rename;
      RippleView rpRename = ViewBindings.findChildViewById(rootView, id);
      if (rpRename == null) {
        break missingId;
      }

      id = R.id.rp_share;
      RippleView rpShare = ViewBindings.findChildViewById(rootView, id);
      if (rpShare == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root cast comes last, so a wrong
      // root type with every child present throws ClassCastException instead.
      return new ActivityLibraryBinding((RelativeLayout) rootView, contentEmptyLayout, ivBack,
          ivCheckAll, layoutBottom, layoutTop, nativeAdsLayout, rpDelete, rpRename, rpShare, rvPhoto,
          tvTittle);
    }
    // For example, if rp_rename is the first view missing, id still holds R.id.rp_rename and the
    // message ends in id/rp_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
