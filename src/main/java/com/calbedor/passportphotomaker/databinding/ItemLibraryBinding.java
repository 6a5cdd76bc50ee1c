/*
 * Wraps one inflated item_library row and exposes its four child views as fields. inflate builds
 * the row from the layout and passes it to bind, which looks up each required view by id and
 * throws with that id's resource name if one is absent. getRoot returns the RelativeLayout the row
 * was built on.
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

/**
 * Holds item_library, one saved photo in the library grid.
 */
public final class ItemLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDetail;

  @NonNull
  public final TextView tvNamePhoto;

  /**
   * Private, so an instance comes only from bind, after every view was found; that is what keeps
   * the non-null fields true.
   */
  private ItemLibraryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPhotoDetail, @NonNull TextView tvNamePhoto) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDetail = ivPhotoDetail;
    this.tvNamePhoto = tvNamePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row its layout params from parent without
    // adding it; it is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; the lines after the block turn it into the message.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoDetail;
      ImageView ivPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDetail == null) {
        break missingId;
      }

      id = R.id.tvNamePhoto;
      TextView tvNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemLibraryBinding((RelativeLayout) rootView, ivChoose, ivPhoto, ivPhotoDetail,
          tvNamePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
