/*
 * Binds a RelativeLayout root with three required children: another RelativeLayout, a RippleView
 * and a RecyclerView. inflate inflates the layout and hands the root to bind; bind resolves
 * layouttop, rippleBack and rvTextFont in that order and throws a NullPointerException naming the
 * first id not found, otherwise it builds the binding with all four views.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class FragmentFontTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layouttop;

  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final RecyclerView rvTextFont;

  /**
   * Private, so each instance comes from bind with all three children already found.
   */
  private FragmentFontTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layouttop, @NonNull RippleView rippleBack,
      @NonNull RecyclerView rvTextFont) {
    this.rootView = rootView;
    this.layouttop = layouttop;
    this.rippleBack = rippleBack;
    this.rvTextFont = rvTextFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; adding the view is a separate step.
    View root = inflater.inflate(R.layout.fragment_font_text, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The child layouttop is also a RelativeLayout, but it is looked up by its own id, so it is
    // never confused with the root.
    missingId: {
      id = R.id.layouttop;
      RelativeLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.rippleBack;
      RippleView rippleBack = ViewBindings.findChildViewById(rootView, id);
      if (rippleBack == null) {
        break missingId;
      }

      id = R.id.rvTextFont;
      RecyclerView rvTextFont = ViewBindings.findChildViewById(rootView, id);
      if (rvTextFont == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a RelativeLayout, otherwise ClassCastException
      // is thrown here.
      return new FragmentFontTextBinding((RelativeLayout) rootView, layouttop, rippleBack,
          rvTextFont);
    }
    // id still holds the failing lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
