/*
 * Binds the item_card_photo_group layout, a RelativeLayout root holding an ImageView and a
 * TextView. inflate produces the tree and hands it to bind. bind checks both IDs in turn and
 * either returns a binding or throws, naming the first ID that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ItemCardPhotoGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCardGroup;

  private ItemCardPhotoGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCardGroup) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCardGroup = tvCardGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own root view. The
    // addView step that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_photo_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPhotoGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivArrow is checked before tv_card_group, so if both are missing, only ivArrow appears in the
    // message.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_card_group;
      TextView tvCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCardGroup == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed.
      return new ItemCardPhotoGroupBinding((RelativeLayout) rootView, ivArrow, tvCardGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
