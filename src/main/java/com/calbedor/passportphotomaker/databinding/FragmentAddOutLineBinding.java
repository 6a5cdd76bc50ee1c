/*
 * Holds typed references to a RelativeLayout root and its twelve required children: a CardView,
 * two ImageView, two LinearLayout, a RippleView, a RecyclerView, a BubbleSeekBar and four
 * TextView. An instance comes from inflate, which inflates the layout and hands its root to bind,
 * or from bind called directly on a view that is already inflated. bind resolves every child by id
 * in a fixed order and throws before building anything if one is absent, so no field of a built
 * instance is null.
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
import com.xw.repo.BubbleSeekBar;

public final class FragmentAddOutLineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout layoutColorList;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RippleView rippleDone;

  @NonNull
  public final RecyclerView rvColorBackground;

  @NonNull
  public final BubbleSeekBar seekbarThickness;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvOutlineColor;

  @NonNull
  public final TextView tvOutlineThickness;

  @NonNull
  public final TextView tvSmall;

  /**
   * Private so that instances come only from bind, which has already found every view it passes
   * in.
   */
  private FragmentAddOutLineBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMain,
      @NonNull ImageView ivBack, @NonNull ImageView ivMain, @NonNull LinearLayout layoutColorList,
      @NonNull LinearLayout layoutTop, @NonNull RippleView rippleDone,
      @NonNull RecyclerView rvColorBackground, @NonNull BubbleSeekBar seekbarThickness,
      @NonNull TextView tvLarge, @NonNull TextView tvOutlineColor,
      @NonNull TextView tvOutlineThickness, @NonNull TextView tvSmall) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.ivBack = ivBack;
    this.ivMain = ivMain;
    this.layoutColorList = layoutColorList;
    this.layoutTop = layoutTop;
    this.rippleDone = rippleDone;
    this.rvColorBackground = rvColorBackground;
    this.seekbarThickness = seekbarThickness;
    this.tvLarge = tvLarge;
    this.tvOutlineColor = tvOutlineColor;
    this.tvOutlineThickness = tvOutlineThickness;
    this.tvSmall = tvSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOutLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding it is left to the next step.
    View root = inflater.inflate(R.layout.fragment_add_out_line, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOutLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that failed; if
    // ivMain is absent, cardMain and ivBack pass and id equals R.id.ivMain when the exception is
    // built.
    missingId: {
      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rippleDone;
      RippleView rippleDone = ViewBindings.findChildViewById(rootView, id);
      if (rippleDone == null) {
        break missingId;
      }

      id = R.id.rvColorBackground;
      RecyclerView rvColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvColorBackground == null) {
        break missingId;
      }

      id = R.id.seekbarThickness;
      BubbleSeekBar seekbarThickness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarThickness == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_outline_color;
      TextView tvOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineColor == null) {
        break missingId;
      }

      id = R.id.tv_outline_thickness;
      TextView tvOutlineThickness = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineThickness == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FragmentAddOutLineBinding((RelativeLayout) rootView, cardMain, ivBack, ivMain,
          layoutColorList, layoutTop, rippleDone, rvColorBackground, seekbarThickness, tvLarge,
          tvOutlineColor, tvOutlineThickness, tvSmall);
    }
    // Converts the numeric id to its resource name so the message names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate always ends in bind, so its callers get this same NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
