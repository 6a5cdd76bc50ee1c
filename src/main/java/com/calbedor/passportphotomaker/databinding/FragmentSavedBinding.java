/*
 * Binds the fragment_saved layout, whose root is a CardView, to six child views: a FrameLayout, an
 * EditText, an ImageView, a RadioGroup and two RadioButtons. inflate creates the view tree and
 * hands it to bind. bind also works on a tree made elsewhere, as long as its root is a CardView
 * and all six IDs exist below it. The first lookup that fails stops binding, and an exception
 * carrying that ID's resource name is raised.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class FragmentSavedBinding implements ViewBinding {
  /**
   * Returned through getRoot as a CardView, which is the root type that bind casts to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbJpeg;

  @NonNull
  public final RadioButton rbPng;

  private FragmentSavedBinding(@NonNull CardView rootView, @NonNull FrameLayout btnSave,
      @NonNull EditText etName, @NonNull ImageView ivMain, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbJpeg, @NonNull RadioButton rbPng) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivMain = ivMain;
    this.radioGroup = radioGroup;
    this.rbJpeg = rbJpeg;
    this.rbPng = rbPng;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it; the view is attached afterwards, and
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order btnSave, etName, ivMain, radioGroup, rbJpeg, rbPng. For
    // example, if etName and rbPng are both absent, the message names only etName, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.btnSave;
      FrameLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbJpeg;
      RadioButton rbJpeg = ViewBindings.findChildViewById(rootView, id);
      if (rbJpeg == null) {
        break missingId;
      }

      id = R.id.rbPng;
      RadioButton rbPng = ViewBindings.findChildViewById(rootView, id);
      if (rbPng == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a CardView fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentSavedBinding((CardView) rootView, btnSave, etName, ivMain, radioGroup,
          rbJpeg, rbPng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers catching other exception
    // types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
