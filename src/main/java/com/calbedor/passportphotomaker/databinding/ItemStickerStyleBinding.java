/*
 * Wraps one inflated item_sticker_style row and exposes its three image views. inflate builds the
 * row and hands it to bind, which checks each required id in turn and stops at the first one not
 * found. getRoot gives back the RelativeLayout that bind received.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

/**
 * Holds item_sticker_style, one hair or shirt sticker in the style lists.
 */
public final class ItemStickerStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconPremium;

  @NonNull
  public final ImageView ivRemoveStyle;

  @NonNull
  public final ImageView ivStyle;

  /**
   * Reached only through bind, once all three views are known to exist.
   */
  private ItemStickerStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconPremium,
      @NonNull ImageView ivRemoveStyle, @NonNull ImageView ivStyle) {
    this.rootView = rootView;
    this.iconPremium = iconPremium;
    this.ivRemoveStyle = ivRemoveStyle;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sticker_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, iconPremium, ivRemoveStyle, ivStyle, so when two are absent the error
    // names the first.
    missingId: {
      id = R.id.iconPremium;
      ImageView iconPremium = ViewBindings.findChildViewById(rootView, id);
      if (iconPremium == null) {
        break missingId;
      }

      id = R.id.ivRemoveStyle;
      ImageView ivRemoveStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveStyle == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // Works only when the layout's root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemStickerStyleBinding((RelativeLayout) rootView, iconPremium, ivRemoveStyle,
          ivStyle);
    }
    // getResourceName returns the full "package:type/entry" name of the id left from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
