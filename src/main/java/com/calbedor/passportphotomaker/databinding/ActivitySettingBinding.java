/*
 * Gives typed access to the settings screen: a back image, seven clickable-looking rows and two
 * text fields. Callers obtain an instance through inflate, which builds R.layout.activity_setting
 * and binds it, or through bind on an existing view. bind looks up all ten children in a fixed
 * order and throws on the first missing one. The binding registers no listeners and sets no text,
 * so all behaviour of these views is wired up by the caller.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The seven LinearLayout rows are exposed one by one rather than as a group. Adding a row to the
   * layout also means adding a field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutRateApp;

  @NonNull
  public final LinearLayout layoutShareApp;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final LinearLayout layoutUpgradePremium;

  /**
   * Only the reference is held here. The text shown is whatever the layout declares until the
   * caller changes it.
   */
  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvUpgradePremium;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutPrivacyPolicy,
      @NonNull LinearLayout layoutRateApp, @NonNull LinearLayout layoutShareApp,
      @NonNull LinearLayout layoutSupport, @NonNull LinearLayout layoutUpdate,
      @NonNull LinearLayout layoutUpgradePremium, @NonNull TextView tvAppVersion,
      @NonNull TextView tvUpgradePremium) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutFeedback = layoutFeedback;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateApp = layoutRateApp;
    this.layoutShareApp = layoutShareApp;
    this.layoutSupport = layoutSupport;
    this.layoutUpdate = layoutUpdate;
    this.layoutUpgradePremium = layoutUpgradePremium;
    this.tvAppVersion = tvAppVersion;
    this.tvUpgradePremium = tvUpgradePremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not yet in any container. The caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked, so bind always receives the
    // layout's root. attachToParent true with a null parent ends in NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id holding the absent ID. The remaining lookups are
    // skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRateApp;
      LinearLayout layoutRateApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateApp == null) {
        break missingId;
      }

      id = R.id.layoutShareApp;
      LinearLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      LinearLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      LinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.layoutUpgradePremium;
      LinearLayout layoutUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradePremium == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Last check in the chain. Because lookups stop at the first null, if layoutUpdate and
      // tvUpgradePremium are both missing, the error names layoutUpdate.
      id = R.id.tvUpgradePremium;
      TextView tvUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremium == null) {
        break missingId;
      }

      // All ten views were found, so construction cannot fail past this point.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, layoutFeedback,
          layoutPrivacyPolicy, layoutRateApp, layoutShareApp, layoutSupport, layoutUpdate,
          layoutUpgradePremium, tvAppVersion, tvUpgradePremium);
    }
    // Maps the missing ID back to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
