/*
 * Gives typed access to the rename text field and the two RippleView actions of the
 * dialog_rename_file layout. inflate builds the view tree and hands it to bind. bind looks up
 * et_rename, rpNo and rpYes in that order and constructs the binding only when all three are
 * found, so no field is ever null. The root must be a CardView, and a missing child ends in a
 * NullPointerException that names it.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class DialogRenameFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final RippleView rpNo;

  @NonNull
  public final RippleView rpYes;

  private DialogRenameFileBinding(@NonNull CardView rootView, @NonNull EditText etRename,
      @NonNull RippleView rpNo, @NonNull RippleView rpYes) {
    this.rootView = rootView;
    this.etRename = etRename;
    this.rpNo = rpNo;
    this.rpYes = rpYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets matching layout params
    // without being attached; attaching happens below only when asked, and it fails on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rename_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameFileBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the exception reports only the first
    // missing child. For example, if rpNo is missing, rpYes is never looked up.
    missingId: {
      id = R.id.et_rename;
      EditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      id = R.id.rpNo;
      RippleView rpNo = ViewBindings.findChildViewById(rootView, id);
      if (rpNo == null) {
        break missingId;
      }

      id = R.id.rpYes;
      RippleView rpYes = ViewBindings.findChildViewById(rootView, id);
      if (rpYes == null) {
        break missingId;
      }

      return new DialogRenameFileBinding((CardView) rootView, etRename, rpNo, rpYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
