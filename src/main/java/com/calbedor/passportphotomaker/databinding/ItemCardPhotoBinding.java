/*
 * Binds the item_card_photo layout, a RelativeLayout root with three TextViews. inflate creates
 * the tree and delegates to bind. bind finds each TextView by ID in order, builds the binding if
 * all are present, and otherwise throws an exception naming the first missing ID.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ItemCardPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBackgroundCard;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvSizeCard;

  private ItemCardPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBackgroundCard, @NonNull TextView tvNameCard,
      @NonNull TextView tvSizeCard) {
    this.rootView = rootView;
    this.tvBackgroundCard = tvBackgroundCard;
    this.tvNameCard = tvNameCard;
    this.tvSizeCard = tvSizeCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate addView step, which runs
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is tv_background_card, tv_name_card, tv_size_card. If the first is missing,
    // the later two are never looked up, and only the first is reported.
    missingId: {
      id = R.id.tv_background_card;
      TextView tvBackgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundCard == null) {
        break missingId;
      }

      id = R.id.tv_name_card;
      TextView tvNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCard == null) {
        break missingId;
      }

      id = R.id.tv_size_card;
      TextView tvSizeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCard == null) {
        break missingId;
      }

      // The three TextViews are passed in lookup order, which matches the constructor's parameter
      // order.
      return new ItemCardPhotoBinding((RelativeLayout) rootView, tvBackgroundCard, tvNameCard,
          tvSizeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
