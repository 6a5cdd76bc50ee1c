/*
 * Binds the item_background_color layout, whose root is a RelativeLayout, to a FrameLayout, two
 * ImageViews and a CardView. inflate produces the tree and passes it to bind. bind searches for
 * the four IDs in a fixed order and returns an instance only when every one resolves; the first
 * that does not is named in a thrown NullPointerException.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ItemBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cardBackgroundColor;

  @NonNull
  public final ImageView ivRemoveColor;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as CardView, so the view with this ID in the layout has to be a CardView for the binding
   * to work.
   */
  @NonNull
  public final CardView layoutColorSelected;

  private ItemBackgroundColorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cardBackgroundColor, @NonNull ImageView ivRemoveColor,
      @NonNull ImageView ivSelected, @NonNull CardView layoutColorSelected) {
    this.rootView = rootView;
    this.cardBackgroundColor = cardBackgroundColor;
    this.ivRemoveColor = ivRemoveColor;
    this.ivSelected = ivSelected;
    this.layoutColorSelected = layoutColorSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing the parent lets the root get matching layout params, and
    // addView below attaches it only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.item_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is cardBackgroundColor, ivRemoveColor, ivSelected, layoutColorSelected. Because
    // id is overwritten before each search, breaking out leaves the ID of the view that was not
    // found.
    missingId: {
      id = R.id.cardBackgroundColor;
      FrameLayout cardBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundColor == null) {
        break missingId;
      }

      id = R.id.ivRemoveColor;
      ImageView ivRemoveColor = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveColor == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layoutColorSelected;
      CardView layoutColorSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorSelected == null) {
        break missingId;
      }

      // Runs only once all four views are found. The cast needs the layout root to be a
      // RelativeLayout.
      return new ItemBackgroundColorBinding((RelativeLayout) rootView, cardBackgroundColor,
          ivRemoveColor, ivSelected, layoutColorSelected);
    }
    // Converts the failed numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
