/*
 * Gives typed access to the views of the rotate screen layout, so callers reach them without
 * looking each one up again. A caller gets an instance in one of two ways: inflate builds
 * R.layout.activity_rotate and hands the new root to bind, or the caller passes an already
 * inflated view to bind directly. bind looks up every required child by ID and stops at the first
 * one it cannot find. All fields are final and set once in the private constructor, so an instance
 * keeps pointing at the exact tree it was bound to.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ActivityRotateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivUndoRotate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRotate;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final SeekBar seekBarRotate;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRotate;

  private ActivityRotateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStep, @NonNull ImageView ivUndoRotate,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRotate,
      @NonNull RelativeLayout layoutTop, @NonNull SeekBar seekBarRotate,
      @NonNull TextView tvMirror, @NonNull TextView tvNext, @NonNull TextView tvRotate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStep = ivStep;
    this.ivUndoRotate = ivUndoRotate;
    this.layoutBottom = layoutBottom;
    this.layoutRotate = layoutRotate;
    this.layoutTop = layoutTop;
    this.seekBarRotate = seekBarRotate;
    this.tvMirror = tvMirror;
    this.tvNext = tvNext;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned hierarchy belongs to no container
    // until the caller adds getRoot() somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards. That way the inflater returns
    // the layout's own root, which bind needs, rather than the parent, while parent can still
    // supply layout params. If attachToParent is true and parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRotateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the one error path below. At that
    // point id still holds the ID that was not found.
    missingId: {
      id = R.id.ivBack;
      // Each lookup searches the descendants of rootView. The order of the checks decides which ID
      // is reported when several views are absent.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ivUndoRotate;
      ImageView ivUndoRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivUndoRotate == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutRotate;
      LinearLayout layoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.seekBarRotate;
      SeekBar seekBarRotate = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRotate == null) {
        break missingId;
      }

      id = R.id.tvMirror;
      TextView tvMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityRotateBinding((RelativeLayout) rootView, ivBack, ivStep, ivUndoRotate,
          layoutBottom, layoutRotate, layoutTop, seekBarRotate, tvMirror, tvNext, tvRotate);
    }
    // Turns the numeric ID into its readable resource name so the message says which view is
    // absent. For example, if tvMirror is missing, id equals R.id.tvMirror here and that name
    // appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
