/*
 * Gives typed access to the views of the saved-photo screen: action buttons, a main image, a row
 * of five rating icons and four text fields. Callers either inflate R.layout.activity_saved, which
 * then binds, or call bind on a view they already inflated. bind fetches each of the eighteen
 * children by ID in a fixed order and throws on the first that is absent. The references are final
 * and assigned once in the private constructor, so every instance matches a single inflated tree.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class ActivitySavedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView btnGetWeb;

  /**
   * btnMyPhoto, btnPrint, btnShare and rippleRate are RippleView instances. bind expects views of
   * that class under these IDs.
   */
  @NonNull
  public final RippleView btnMyPhoto;

  @NonNull
  public final RippleView btnPrint;

  @NonNull
  public final RippleView btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMain;

  /**
   * ivRate1 to ivRate5 are separate fields with no array or list. Code that treats them as one row
   * of icons has to name each field in turn.
   */
  @NonNull
  public final ImageView ivRate1;

  @NonNull
  public final ImageView ivRate2;

  @NonNull
  public final ImageView ivRate3;

  @NonNull
  public final ImageView ivRate4;

  @NonNull
  public final ImageView ivRate5;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final RippleView rippleRate;

  @NonNull
  public final TextView tvFolderPath;

  @NonNull
  public final TextView tvImgDate;

  @NonNull
  public final TextView tvImgName;

  @NonNull
  public final TextView tvImgSize;

  private ActivitySavedBinding(@NonNull ScrollView rootView, @NonNull CardView btnGetWeb,
      @NonNull RippleView btnMyPhoto, @NonNull RippleView btnPrint, @NonNull RippleView btnShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivHome, @NonNull ImageView ivMain,
      @NonNull ImageView ivRate1, @NonNull ImageView ivRate2, @NonNull ImageView ivRate3,
      @NonNull ImageView ivRate4, @NonNull ImageView ivRate5, @NonNull LinearLayout rateLayout,
      @NonNull RippleView rippleRate, @NonNull TextView tvFolderPath, @NonNull TextView tvImgDate,
      @NonNull TextView tvImgName, @NonNull TextView tvImgSize) {
    this.rootView = rootView;
    this.btnGetWeb = btnGetWeb;
    this.btnMyPhoto = btnMyPhoto;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivMain = ivMain;
    this.ivRate1 = ivRate1;
    this.ivRate2 = ivRate2;
    this.ivRate3 = ivRate3;
    this.ivRate4 = ivRate4;
    this.ivRate5 = ivRate5;
    this.rateLayout = rateLayout;
    this.rippleRate = rippleRate;
    this.tvFolderPath = tvFolderPath;
    this.tvImgDate = tvImgDate;
    this.tvImgName = tvImgName;
    this.tvImgSize = tvImgSize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller must place getRoot() into a window or
    // container before the views are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching by hand keeps root as the layout's own top
    // view for bind, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labelled block early. id then holds the ID that was not
    // found, and the code below uses it to build the message.
    missingId: {
      id = R.id.btnGetWeb;
      CardView btnGetWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnGetWeb == null) {
        break missingId;
      }

      id = R.id.btnMyPhoto;
      RippleView btnMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPhoto == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      RippleView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RippleView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // The rating icons are checked one after another, and the search stops at the first null. If
      // ivRate3 and ivRate4 were both absent, only ivRate3 would be named.
      id = R.id.ivRate1;
      ImageView ivRate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate1 == null) {
        break missingId;
      }

      id = R.id.ivRate2;
      ImageView ivRate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate2 == null) {
        break missingId;
      }

      id = R.id.ivRate3;
      ImageView ivRate3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate3 == null) {
        break missingId;
      }

      id = R.id.ivRate4;
      ImageView ivRate4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate4 == null) {
        break missingId;
      }

      id = R.id.ivRate5;
      ImageView ivRate5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate5 == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rippleRate;
      RippleView rippleRate = ViewBindings.findChildViewById(rootView, id);
      if (rippleRate == null) {
        break missingId;
      }

      id = R.id.tvFolderPath;
      TextView tvFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderPath == null) {
        break missingId;
      }

      id = R.id.tvImgDate;
      TextView tvImgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDate == null) {
        break missingId;
      }

      id = R.id.tvImgName;
      TextView tvImgName = ViewBindings.findChildViewById(rootView, id);
      if (tvImgName == null) {
        break missingId;
      }

      id = R.id.tvImgSize;
      TextView tvImgSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImgSize == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivitySavedBinding((ScrollView) rootView, btnGetWeb, btnMyPhoto, btnPrint,
          btnShare, ivBack, ivHome, ivMain, ivRate1, ivRate2, ivRate3, ivRate4, ivRate5, rateLayout,
          rippleRate, tvFolderPath, tvImgDate, tvImgName, tvImgSize);
    }
    // Resolves the failing ID to its resource name, so the exception names the view, such as
    // tvImgSize, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
