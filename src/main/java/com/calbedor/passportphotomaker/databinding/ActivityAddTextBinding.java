/*
 * Maps the activity_add_text layout onto typed, final view fields. The inflate methods and bind
 * all end in the same check: each of ten children is looked up by id before the private
 * constructor runs. The first missing id aborts construction with a NullPointerException that
 * names it.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.imageedittor.TextStickerView;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityAddTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id edt_input_text, whose name differs from this field; search for that id when
   * editing the layout.
   */
  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivColorWheel;

  @NonNull
  public final ImageView ivFontText;

  @NonNull
  public final ImageViewTouch ivImagePrint;

  /**
   * Bound from iv_keyBoard; the mixed case in that id must match the layout exactly.
   */
  @NonNull
  public final ImageView ivKeyBoard;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextStickerView textStickerPanel;

  /**
   * Only bind calls this, after confirming that every argument was found, so no field is ever
   * null.
   */
  private ActivityAddTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputText,
      @NonNull ImageView ivCancel, @NonNull ImageView ivColorWheel, @NonNull ImageView ivFontText,
      @NonNull ImageViewTouch ivImagePrint, @NonNull ImageView ivKeyBoard,
      @NonNull ImageView ivOk, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull TextStickerView textStickerPanel) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.ivCancel = ivCancel;
    this.ivColorWheel = ivColorWheel;
    this.ivFontText = ivFontText;
    this.ivImagePrint = ivImagePrint;
    this.ivKeyBoard = ivKeyBoard;
    this.ivOk = ivOk;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.textStickerPanel = textStickerPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the result is always the layout's own root, even when
    // a parent is passed.
    View root = inflater.inflate(R.layout.activity_add_text, parent, false);
    // A true flag with a null parent fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      // Each failed check breaks out of the labeled block, skipping the return and falling into
      // the error path below.
      id = R.id.edt_input_text;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_color_wheel;
      ImageView ivColorWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivColorWheel == null) {
        break missingId;
      }

      id = R.id.iv_font_text;
      ImageView ivFontText = ViewBindings.findChildViewById(rootView, id);
      if (ivFontText == null) {
        break missingId;
      }

      id = R.id.iv_image_print;
      ImageViewTouch ivImagePrint = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePrint == null) {
        break missingId;
      }

      id = R.id.iv_keyBoard;
      ImageView ivKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyBoard == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.text_sticker_panel;
      TextStickerView textStickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (textStickerPanel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; layoutTop and layoutBottom, by contrast,
      // are LinearLayouts.
      return new ActivityAddTextBinding((RelativeLayout) rootView, etInputText, ivCancel,
          ivColorWheel, ivFontText, ivImagePrint, ivKeyBoard, ivOk, layoutBottom, layoutTop,
          textStickerPanel);
    }
    // The id left from the failed lookup is converted to its resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
