/*
 * Exposes a FrameLayout root and one RecyclerView child found by id. inflate creates the layout
 * and defers to bind, so both entry points share the same check: if the RecyclerView is not found,
 * bind throws a NullPointerException whose message holds the id's resource name.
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

public final class FragmentBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvColorBackground;

  /**
   * Only bind calls this, after its lookup has succeeded, so neither field is null.
   */
  private FragmentBackgroundColorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvColorBackground) {
    this.rootView = rootView;
    this.rvColorBackground = rvColorBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given, but the view is not added here.
    View root = inflater.inflate(R.layout.fragment_background_color, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundColorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvColorBackground;
      RecyclerView rvColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvColorBackground == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentBackgroundColorBinding((FrameLayout) rootView, rvColorBackground);
    }
    // Lookup failures end here, with id still set to the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
