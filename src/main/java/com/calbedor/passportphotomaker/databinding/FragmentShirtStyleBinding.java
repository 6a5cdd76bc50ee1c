/*
 * Binds the fragment_shirt_style layout, whose root is a LinearLayout, to a RadioGroup, two
 * RadioButtons and a RecyclerView. inflate builds the tree and forwards it to bind. bind resolves
 * each ID below the root in a fixed order, constructs the binding only when every view is present,
 * and otherwise throws naming the first absent ID.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class FragmentShirtStyleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup layoutOrientation;

  @NonNull
  public final RadioButton rbFemaleShirt;

  @NonNull
  public final RadioButton rbMaleShirt;

  @NonNull
  public final RecyclerView rvShirtStyle;

  private FragmentShirtStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup layoutOrientation, @NonNull RadioButton rbFemaleShirt,
      @NonNull RadioButton rbMaleShirt, @NonNull RecyclerView rvShirtStyle) {
    this.rootView = rootView;
    this.layoutOrientation = layoutOrientation;
    this.rbFemaleShirt = rbFemaleShirt;
    this.rbMaleShirt = rbMaleShirt;
    this.rvShirtStyle = rvShirtStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShirtStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result stands alone until a
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShirtStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root. Attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shirt_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShirtStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for. On a null result, the break carries that
    // ID to the error code below, so the message always names the view that failed, not a later
    // one.
    missingId: {
      id = R.id.layoutOrientation;
      RadioGroup layoutOrientation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrientation == null) {
        break missingId;
      }

      id = R.id.rbFemaleShirt;
      RadioButton rbFemaleShirt = ViewBindings.findChildViewById(rootView, id);
      if (rbFemaleShirt == null) {
        break missingId;
      }

      id = R.id.rbMaleShirt;
      RadioButton rbMaleShirt = ViewBindings.findChildViewById(rootView, id);
      if (rbMaleShirt == null) {
        break missingId;
      }

      id = R.id.rvShirtStyle;
      RecyclerView rvShirtStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvShirtStyle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The LinearLayout cast requires the
      // layout's root to be of that type.
      return new FragmentShirtStyleBinding((LinearLayout) rootView, layoutOrientation,
          rbFemaleShirt, rbMaleShirt, rvShirtStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message combines a fixed prefix with the resource name of the first missing
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
