/*
 * Binds the item_image_card layout to its RelativeLayout root and one ImageView. inflate builds
 * the tree and passes it to bind. bind looks up the ImageView, reuses the root as the second
 * RelativeLayout field, and throws with the ImageView's ID name if it is absent.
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

public final class ItemImageCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGridPhoto;

  /**
   * The same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlGrid;

  private ItemImageCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGridPhoto,
      @NonNull RelativeLayout rlGrid) {
    this.rootView = rootView;
    this.ivGridPhoto = ivGridPhoto;
    this.rlGrid = rlGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The view is added to it afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivGridPhoto;
      ImageView ivGridPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGridPhoto == null) {
        break missingId;
      }

      // Taken from the root itself, since a lookup that starts below the root would not return the
      // root. This step cannot fail and leaves id untouched.
      RelativeLayout rlGrid = (RelativeLayout) rootView;

      return new ItemImageCardBinding((RelativeLayout) rootView, ivGridPhoto, rlGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
