/*
 * Binds the activity_support layout by looking up each required child view by id and keeping typed
 * references to them alongside the ScrollView root. The inflate overloads always inflate without
 * attaching, optionally add the root to the parent, and then pass it to bind, so every path goes
 * through the same lookup. bind searches for fifteen ids in a fixed order and stops at the first
 * one it cannot find, then reports that id's resource name in an exception. This makes a layout
 * that lacks a required view fail at bind time instead of at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

/**
 * Plain view binding with no data-binding variables or rebinding, only view references.
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root type stays ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout support1;

  @NonNull
  public final LinearLayout support2;

  @NonNull
  public final LinearLayout support3;

  @NonNull
  public final LinearLayout support4;

  @NonNull
  public final LinearLayout support5;

  @NonNull
  public final LinearLayout support6;

  @NonNull
  public final LinearLayout support7;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  private ActivitySupportBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout support1, @NonNull LinearLayout support2,
      @NonNull LinearLayout support3, @NonNull LinearLayout support4,
      @NonNull LinearLayout support5, @NonNull LinearLayout support6,
      @NonNull LinearLayout support7, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.support1 = support1;
    this.support2 = support2;
    this.support3 = support3;
    this.support4 = support4;
    this.support5 = support5;
    this.support6 = support6;
    this.support7 = support7;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, so that bind sees the
    // inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is used here
      // without a check.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. If support_3 is
    // absent, for example, id is still R.id.support_3 when control leaves, and the exception names
    // it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.support_1;
      LinearLayout support1 = ViewBindings.findChildViewById(rootView, id);
      if (support1 == null) {
        break missingId;
      }

      id = R.id.support_2;
      LinearLayout support2 = ViewBindings.findChildViewById(rootView, id);
      if (support2 == null) {
        break missingId;
      }

      id = R.id.support_3;
      LinearLayout support3 = ViewBindings.findChildViewById(rootView, id);
      if (support3 == null) {
        break missingId;
      }

      id = R.id.support_4;
      LinearLayout support4 = ViewBindings.findChildViewById(rootView, id);
      if (support4 == null) {
        break missingId;
      }

      id = R.id.support_5;
      LinearLayout support5 = ViewBindings.findChildViewById(rootView, id);
      if (support5 == null) {
        break missingId;
      }

      id = R.id.support_6;
      LinearLayout support6 = ViewBindings.findChildViewById(rootView, id);
      if (support6 == null) {
        break missingId;
      }

      id = R.id.support_7;
      LinearLayout support7 = ViewBindings.findChildViewById(rootView, id);
      if (support7 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // This point is reached only when all fifteen lookups succeed. The cast assumes the layout
      // root is a ScrollView, and any other type throws ClassCastException here.
      return new ActivitySupportBinding((ScrollView) rootView, ivBack, support1, support2, support3,
          support4, support5, support6, support7, tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
