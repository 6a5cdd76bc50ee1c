/*
 * Holds references to a RelativeLayout root and its eleven required children: eight ImageView, two
 * LinearLayout and one RippleView. The layout is inflated by inflate or supplied to bind, and bind
 * looks up each child by id in declaration order, throwing on the first one it cannot find. Only
 * after all eleven lookups succeed does it call the private constructor, so every public field of
 * an instance is a live view.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class FragmentBgColorBinding implements ViewBinding {
  /**
   * bind casts the incoming view to this type, so the layout root has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivColorDeepBlue;

  @NonNull
  public final ImageView ivColorLightGray;

  @NonNull
  public final ImageView ivColorSkyBlue;

  @NonNull
  public final ImageView ivColorWhite;

  @NonNull
  public final ImageView ivColorYellow;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout layoutColorList;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RippleView rpDone;

  /**
   * Arguments arrive in the same order bind finds them, and each has been checked for null.
   */
  private FragmentBgColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivColorDeepBlue,
      @NonNull ImageView ivColorLightGray, @NonNull ImageView ivColorSkyBlue,
      @NonNull ImageView ivColorWhite, @NonNull ImageView ivColorYellow, @NonNull ImageView ivMain,
      @NonNull LinearLayout layoutColorList, @NonNull LinearLayout layoutTop,
      @NonNull RippleView rpDone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBgColor = ivBgColor;
    this.ivColorDeepBlue = ivColorDeepBlue;
    this.ivColorLightGray = ivColorLightGray;
    this.ivColorSkyBlue = ivColorSkyBlue;
    this.ivColorWhite = ivColorWhite;
    this.ivColorYellow = ivColorYellow;
    this.ivMain = ivMain;
    this.layoutColorList = layoutColorList;
    this.layoutTop = layoutTop;
    this.rpDone = rpDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view to it.
    View root = inflater.inflate(R.layout.fragment_bg_color, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgColorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run from ivBack to rpDone; if both ivColorWhite and rpDone are absent, the break at
    // ivColorWhite comes first, so id holds that id and only it is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgColor;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      id = R.id.ivColorDeepBlue;
      ImageView ivColorDeepBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivColorDeepBlue == null) {
        break missingId;
      }

      id = R.id.ivColorLightGray;
      ImageView ivColorLightGray = ViewBindings.findChildViewById(rootView, id);
      if (ivColorLightGray == null) {
        break missingId;
      }

      id = R.id.ivColorSkyBlue;
      ImageView ivColorSkyBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSkyBlue == null) {
        break missingId;
      }

      id = R.id.ivColorWhite;
      ImageView ivColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivColorWhite == null) {
        break missingId;
      }

      id = R.id.ivColorYellow;
      ImageView ivColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivColorYellow == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.layout_color_list;
      LinearLayout layoutColorList = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorList == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rpDone;
      RippleView rpDone = ViewBindings.findChildViewById(rootView, id);
      if (rpDone == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null.
      return new FragmentBgColorBinding((RelativeLayout) rootView, ivBack, ivBgColor,
          ivColorDeepBlue, ivColorLightGray, ivColorSkyBlue, ivColorWhite, ivColorYellow, ivMain,
          layoutColorList, layoutTop, rpDone);
    }
    // Looks up the resource name for the id that broke out, so the message reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate get this too, because inflate always finishes through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
