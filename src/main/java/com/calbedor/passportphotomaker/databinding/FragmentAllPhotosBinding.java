/*
 * Gives typed access to a FrameLayout root and the single RecyclerView inside it. Callers either
 * inflate the layout, which then runs bind on the new root, or call bind on a view already
 * inflated, where a missing RecyclerView raises a NullPointerException carrying its resource name.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class FragmentAllPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAllPhotos;

  /**
   * Private, so every instance passes through bind and holds non-null views.
   */
  private FragmentAllPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAllPhotos) {
    this.rootView = rootView;
    this.rvAllPhotos = rvAllPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag keeps the inflater from attaching, which
    // the next lines do by hand.
    View root = inflater.inflate(R.layout.fragment_all_photos, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvAllPhotos;
      RecyclerView rvAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPhotos == null) {
        break missingId;
      }

      // Casting requires the root view to be a FrameLayout.
      return new FragmentAllPhotosBinding((FrameLayout) rootView, rvAllPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
