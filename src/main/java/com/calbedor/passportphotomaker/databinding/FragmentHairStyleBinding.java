/*
 * Gives typed access to a LinearLayout root with a RadioGroup, two RadioButton and a RecyclerView.
 * inflate creates the layout and passes its root to bind, which looks up layout_orientation,
 * rb_female_hair, rb_male_hair and rvHairStyle in that order and throws a NullPointerException
 * naming the first missing id. bind only checks that each view exists somewhere under the root; it
 * does not check that the buttons sit inside the RadioGroup.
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

public final class FragmentHairStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup layoutOrientation;

  @NonNull
  public final RadioButton rbFemaleHair;

  @NonNull
  public final RadioButton rbMaleHair;

  @NonNull
  public final RecyclerView rvHairStyle;

  /**
   * Private, so only bind builds instances, after all four lookups have succeeded.
   */
  private FragmentHairStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup layoutOrientation, @NonNull RadioButton rbFemaleHair,
      @NonNull RadioButton rbMaleHair, @NonNull RecyclerView rvHairStyle) {
    this.rootView = rootView;
    this.layoutOrientation = layoutOrientation;
    this.rbFemaleHair = rbFemaleHair;
    this.rbMaleHair = rbMaleHair;
    this.rvHairStyle = rvHairStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHairStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without the inflater
    // adding it.
    View root = inflater.inflate(R.layout.fragment_hair_style, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHairStyleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If rb_male_hair is missing, layout_orientation and rb_female_hair pass first, and id holds
    // R.id.rb_male_hair when the block is left.
    missingId: {
      id = R.id.layout_orientation;
      RadioGroup layoutOrientation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrientation == null) {
        break missingId;
      }

      id = R.id.rb_female_hair;
      RadioButton rbFemaleHair = ViewBindings.findChildViewById(rootView, id);
      if (rbFemaleHair == null) {
        break missingId;
      }

      id = R.id.rb_male_hair;
      RadioButton rbMaleHair = ViewBindings.findChildViewById(rootView, id);
      if (rbMaleHair == null) {
        break missingId;
      }

      id = R.id.rvHairStyle;
      RecyclerView rvHairStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvHairStyle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHairStyleBinding((LinearLayout) rootView, layoutOrientation, rbFemaleHair,
          rbMaleHair, rvHairStyle);
    }
    // The message carries the resource name of the id left in id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
