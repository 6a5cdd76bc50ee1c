/*
 * Binds the item_all_albums layout, whose root is a RelativeLayout, to a CardView, an ImageView,
 * two TextViews and the root itself under a second name. inflate creates the tree and passes it to
 * bind. bind searches for four child IDs in order; the root field needs no search. Any child that
 * is missing makes bind throw with that child's resource name.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ItemAllAlbumsBinding implements ViewBinding {
  /**
   * Backs getRoot. It refers to the same object as rlItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Not looked up. bind fills it with the root itself, so rlItem and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNameAlbum;

  @NonNull
  public final TextView tvNumberPhotos;

  private ItemAllAlbumsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlItem, @NonNull TextView tvNameAlbum,
      @NonNull TextView tvNumberPhotos) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPhoto = ivPhoto;
    this.rlItem = rlItem;
    this.tvNameAlbum = tvNameAlbum;
    this.tvNumberPhotos = tvNumberPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. addView is called by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAlbumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the lookup in progress, so when one fails, the failed ID is the one
    // reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so this step cannot fail and does not
      // change id. A failure at a later step still reports its own ID.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name_album;
      TextView tvNameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAlbum == null) {
        break missingId;
      }

      id = R.id.tv_number_photos;
      TextView tvNumberPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPhotos == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlItem, after the casts.
      return new ItemAllAlbumsBinding((RelativeLayout) rootView, cardView, ivPhoto, rlItem,
          tvNameAlbum, tvNumberPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
