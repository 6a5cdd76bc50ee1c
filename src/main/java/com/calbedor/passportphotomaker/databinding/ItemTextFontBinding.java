/*
 * Wraps one inflated item_text_font row, whose only required child is the font's text view.
 * inflate builds the row and calls bind, which finds that view or throws with its resource name.
 * The root is a LinearLayout.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

/**
 * Holds item_text_font, one font name in the font list.
 */
public final class ItemTextFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFont;

  /**
   * Private; bind is the only place that creates an instance, after tvTextFont was found.
   */
  private ItemTextFontBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFont) {
    this.rootView = rootView;
    this.tvTextFont = tvTextFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the row to parent only when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one view to find, a failed lookup always reports tvTextFont.
    missingId: {
      id = R.id.tvTextFont;
      TextView tvTextFont = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFont == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTextFontBinding((LinearLayout) rootView, tvTextFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
