/*
 * Binds the fragment_photo_detail layout, whose root is a FrameLayout, to four TextView fields.
 * Either inflate builds the view tree and passes it to bind, or bind is called directly on a tree
 * built elsewhere. bind looks up each child ID in a fixed order and creates an instance only when
 * all four are found; otherwise it throws with the name of the first missing ID. The fields are
 * final, so an instance never changes after it is built.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class FragmentPhotoDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFolderPath;

  @NonNull
  public final TextView tvPhotoDate;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvPhotoSize;

  private FragmentPhotoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFolderPath, @NonNull TextView tvPhotoDate, @NonNull TextView tvPhotoName,
      @NonNull TextView tvPhotoSize) {
    this.rootView = rootView;
    this.tvFolderPath = tvFolderPath;
    this.tvPhotoDate = tvPhotoDate;
    this.tvPhotoName = tvPhotoName;
    this.tvPhotoSize = tvPhotoSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the new root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater build layout
    // params that suit it, and attaching is done by hand below. With attachToParent true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first ID that was not found.
    // Lookups after the first failure are skipped.
    missingId: {
      id = R.id.tv_folder_path;
      TextView tvFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderPath == null) {
        break missingId;
      }

      id = R.id.tv_photo_date;
      TextView tvPhotoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDate == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoName == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      return new FragmentPhotoDetailBinding((FrameLayout) rootView, tvFolderPath, tvPhotoDate,
          tvPhotoName, tvPhotoSize);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
