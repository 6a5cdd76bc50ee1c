/*
 * Holds typed references to the views of the R.layout.test layout, so callers can reach them as
 * fields instead of looking each one up. The static inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds every required child by its resource ID in a fixed
 * order. It then either passes them all to the private constructor or throws a
 * NullPointerException naming the first ID it could not find. Every field is final and points at a
 * view inside the tree that getRoot returns, so a binding only describes the tree it was built
 * from.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

/**
 * Instances come only from the static factories because the constructor is private, so callers
 * cannot build one with a partial set of views. The ViewBinding contract is met through getRoot.
 */
public final class TestBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the view it receives to
   * that class. It is exposed through getRoot rather than directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root both as the root and as this
   * field. Changes made through either reference affect that one view.
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * The Btn, Lay, Lay1 and Rel fields are separate views with distinct IDs; the suffixes come from
   * the ID names, and bind requires every one of them.
   */
  @NonNull
  public final ImageButton autoBtn;

  @NonNull
  public final RelativeLayout autoBtnLay;

  @NonNull
  public final RelativeLayout autoBtnLay1;

  @NonNull
  public final RelativeLayout autoBtnRel;

  /**
   * Typed as ImageView rather than ImageButton, matching the cast bind applies to the view found
   * under R.id.btnBack. If the layout used an unrelated class, that assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnBg;

  @NonNull
  public final ImageButton btnBrush;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final ImageButton eraseBtn;

  @NonNull
  public final RelativeLayout eraseBtnLay;

  @NonNull
  public final RelativeLayout eraseBtnLay1;

  @NonNull
  public final RelativeLayout eraseBtnRel;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Only field of type FrameLayout. bind requires the view with R.id.frameLayoutCustomAd to be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout frameLayoutCustomAd;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final RelativeLayout insideCutLay;

  @NonNull
  public final ImageButton lassoBtn;

  @NonNull
  public final RelativeLayout lassoBtnLay;

  @NonNull
  public final RelativeLayout lassoBtnLay1;

  @NonNull
  public final RelativeLayout lassoBtnRel;

  /**
   * layLassoCut, layOffsetSeek and layThresholdSeek are LinearLayout containers. bind finds them
   * by ID at any depth under the root, not only among its direct children.
   */
  @NonNull
  public final LinearLayout layLassoCut;

  @NonNull
  public final LinearLayout layOffsetSeek;

  @NonNull
  public final LinearLayout layThresholdSeek;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llBtns1;

  @NonNull
  public final RelativeLayout mainRel;

  /**
   * Bound from the resource ID main_rel_parent, whose snake_case spelling differs from this
   * field's name, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final RelativeLayout mainRelParent;

  /**
   * offsetSeekbar, offsetSeekbar1 and offsetSeekbar2 are three separate SeekBar views with their
   * own IDs. The numeric suffix only tells them apart, and bind checks each one independently.
   */
  @NonNull
  public final SeekBar offsetSeekbar;

  @NonNull
  public final SeekBar offsetSeekbar1;

  @NonNull
  public final SeekBar offsetSeekbar2;

  @NonNull
  public final RelativeLayout offsetSeekbarLay;

  @NonNull
  public final RelativeLayout outsideCutLay;

  @NonNull
  public final SeekBar radiusSeekbar;

  @NonNull
  public final RelativeLayout relArrowUp;

  @NonNull
  public final RelativeLayout relAuto;

  @NonNull
  public final RelativeLayout relBw;

  @NonNull
  public final RelativeLayout relColor;

  @NonNull
  public final RelativeLayout relDesc;

  @NonNull
  public final RelativeLayout relDownBtns;

  /**
   * Typed as LinearLayout, unlike relInstr1 and relInstr2, which are RelativeLayout. bind looks
   * each up with its own type, so swapping the classes in the layout would make the matching
   * assignment throw.
   */
  @NonNull
  public final LinearLayout relInstr;

  @NonNull
  public final RelativeLayout relInstr1;

  @NonNull
  public final RelativeLayout relInstr2;

  @NonNull
  public final RelativeLayout relLasso;

  @NonNull
  public final RelativeLayout relSeekContainer;

  @NonNull
  public final RelativeLayout relUp;

  @NonNull
  public final RelativeLayout relUpBtns;

  @NonNull
  public final RelativeLayout relZoom;

  @NonNull
  public final ImageButton restoreBtn;

  @NonNull
  public final RelativeLayout restoreBtnLay;

  @NonNull
  public final RelativeLayout restoreBtnLay1;

  @NonNull
  public final RelativeLayout restoreBtnRel;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBrush;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlNxt;

  @NonNull
  public final RelativeLayout rlRedu;

  @NonNull
  public final RelativeLayout rlUndo;

  /**
   * Bound from the ID save_image_Btn, whose spelling differs from this field's name, and typed as
   * ImageView rather than ImageButton.
   */
  @NonNull
  public final ImageView saveImageBtn;

  @NonNull
  public final ImageView tbgImg;

  @NonNull
  public final SeekBar thresholdSeekbar;

  /**
   * The txt fields are all TextView. A 1 or 2 suffix marks a distinct view with its own ID, and
   * bind requires each one.
   */
  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtAuto1;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtErase;

  @NonNull
  public final TextView txtErase1;

  @NonNull
  public final TextView txtInside;

  @NonNull
  public final TextView txtLasso;

  @NonNull
  public final TextView txtLasso1;

  @NonNull
  public final TextView txtOffset;

  @NonNull
  public final TextView txtOffset1;

  @NonNull
  public final TextView txtOffset2;

  @NonNull
  public final TextView txtOutside;

  @NonNull
  public final TextView txtRadius;

  @NonNull
  public final TextView txtRedo;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtRestore1;

  @NonNull
  public final TextView txtThreshold;

  @NonNull
  public final TextView txtUndo;

  @NonNull
  public final TextView txtZoom;

  @NonNull
  public final TextView txtZoom1;

  @NonNull
  public final ImageButton zoomBtn;

  @NonNull
  public final RelativeLayout zoomBtnLay;

  @NonNull
  public final RelativeLayout zoomBtnLay1;

  /**
   * zoomBtnRel is the last view bind checks, so a layout missing only this ID still runs every
   * other lookup before failing.
   */
  @NonNull
  public final RelativeLayout zoomBtnRel;

  /**
   * Stores each view as passed, with no checks of its own. bind is the only caller and has already
   * confirmed every argument is non-null, which is what makes the NonNull annotations hold.
   * Parameters follow the field order, so adding a view means changing the field list, this
   * signature, the assignments and the call in bind together.
   */
  private TestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull ImageButton autoBtn, @NonNull RelativeLayout autoBtnLay,
      @NonNull RelativeLayout autoBtnLay1, @NonNull RelativeLayout autoBtnRel,
      @NonNull ImageView btnBack, @NonNull ImageButton btnBg, @NonNull ImageButton btnBrush,
      @NonNull ImageButton btnRedo, @NonNull ImageButton btnUndo, @NonNull ImageButton eraseBtn,
      @NonNull RelativeLayout eraseBtnLay, @NonNull RelativeLayout eraseBtnLay1,
      @NonNull RelativeLayout eraseBtnRel, @NonNull RelativeLayout footer,
      @NonNull FrameLayout frameLayoutCustomAd, @NonNull RelativeLayout header,
      @NonNull TextView headertext, @NonNull RelativeLayout insideCutLay,
      @NonNull ImageButton lassoBtn, @NonNull RelativeLayout lassoBtnLay,
      @NonNull RelativeLayout lassoBtnLay1, @NonNull RelativeLayout lassoBtnRel,
      @NonNull LinearLayout layLassoCut, @NonNull LinearLayout layOffsetSeek,
      @NonNull LinearLayout layThresholdSeek, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llBtns1, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRelParent, @NonNull SeekBar offsetSeekbar,
      @NonNull SeekBar offsetSeekbar1, @NonNull SeekBar offsetSeekbar2,
      @NonNull RelativeLayout offsetSeekbarLay, @NonNull RelativeLayout outsideCutLay,
      @NonNull SeekBar radiusSeekbar, @NonNull RelativeLayout relArrowUp,
      @NonNull RelativeLayout relAuto, @NonNull RelativeLayout relBw,
      @NonNull RelativeLayout relColor, @NonNull RelativeLayout relDesc,
      @NonNull RelativeLayout relDownBtns, @NonNull LinearLayout relInstr,
      @NonNull RelativeLayout relInstr1, @NonNull RelativeLayout relInstr2,
      @NonNull RelativeLayout relLasso, @NonNull RelativeLayout relSeekContainer,
      @NonNull RelativeLayout relUp, @NonNull RelativeLayout relUpBtns,
      @NonNull RelativeLayout relZoom, @NonNull ImageButton restoreBtn,
      @NonNull RelativeLayout restoreBtnLay, @NonNull RelativeLayout restoreBtnLay1,
      @NonNull RelativeLayout restoreBtnRel, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlBrush,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlNxt,
      @NonNull RelativeLayout rlRedu, @NonNull RelativeLayout rlUndo,
      @NonNull ImageView saveImageBtn, @NonNull ImageView tbgImg,
      @NonNull SeekBar thresholdSeekbar, @NonNull TextView txtAuto, @NonNull TextView txtAuto1,
      @NonNull TextView txtDesc, @NonNull TextView txtErase, @NonNull TextView txtErase1,
      @NonNull TextView txtInside, @NonNull TextView txtLasso, @NonNull TextView txtLasso1,
      @NonNull TextView txtOffset, @NonNull TextView txtOffset1, @NonNull TextView txtOffset2,
      @NonNull TextView txtOutside, @NonNull TextView txtRadius, @NonNull TextView txtRedo,
      @NonNull TextView txtRestore, @NonNull TextView txtRestore1, @NonNull TextView txtThreshold,
      @NonNull TextView txtUndo, @NonNull TextView txtZoom, @NonNull TextView txtZoom1,
      @NonNull ImageButton zoomBtn, @NonNull RelativeLayout zoomBtnLay,
      @NonNull RelativeLayout zoomBtnLay1, @NonNull RelativeLayout zoomBtnRel) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.autoBtn = autoBtn;
    this.autoBtnLay = autoBtnLay;
    this.autoBtnLay1 = autoBtnLay1;
    this.autoBtnRel = autoBtnRel;
    this.btnBack = btnBack;
    this.btnBg = btnBg;
    this.btnBrush = btnBrush;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.eraseBtn = eraseBtn;
    this.eraseBtnLay = eraseBtnLay;
    this.eraseBtnLay1 = eraseBtnLay1;
    this.eraseBtnRel = eraseBtnRel;
    this.footer = footer;
    this.frameLayoutCustomAd = frameLayoutCustomAd;
    this.header = header;
    this.headertext = headertext;
    this.insideCutLay = insideCutLay;
    this.lassoBtn = lassoBtn;
    this.lassoBtnLay = lassoBtnLay;
    this.lassoBtnLay1 = lassoBtnLay1;
    this.lassoBtnRel = lassoBtnRel;
    this.layLassoCut = layLassoCut;
    this.layOffsetSeek = layOffsetSeek;
    this.layThresholdSeek = layThresholdSeek;
    this.llBtns = llBtns;
    this.llBtns1 = llBtns1;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.offsetSeekbar = offsetSeekbar;
    this.offsetSeekbar1 = offsetSeekbar1;
    this.offsetSeekbar2 = offsetSeekbar2;
    this.offsetSeekbarLay = offsetSeekbarLay;
    this.outsideCutLay = outsideCutLay;
    this.radiusSeekbar = radiusSeekbar;
    this.relArrowUp = relArrowUp;
    this.relAuto = relAuto;
    this.relBw = relBw;
    this.relColor = relColor;
    this.relDesc = relDesc;
    this.relDownBtns = relDownBtns;
    this.relInstr = relInstr;
    this.relInstr1 = relInstr1;
    this.relInstr2 = relInstr2;
    this.relLasso = relLasso;
    this.relSeekContainer = relSeekContainer;
    this.relUp = relUp;
    this.relUpBtns = relUpBtns;
    this.relZoom = relZoom;
    this.restoreBtn = restoreBtn;
    this.restoreBtnLay = restoreBtnLay;
    this.restoreBtnLay1 = restoreBtnLay1;
    this.restoreBtnRel = restoreBtnRel;
    this.rlAd = rlAd;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlBrush = rlBrush;
    this.rlLayout = rlLayout;
    this.rlNxt = rlNxt;
    this.rlRedu = rlRedu;
    this.rlUndo = rlUndo;
    this.saveImageBtn = saveImageBtn;
    this.tbgImg = tbgImg;
    this.thresholdSeekbar = thresholdSeekbar;
    this.txtAuto = txtAuto;
    this.txtAuto1 = txtAuto1;
    this.txtDesc = txtDesc;
    this.txtErase = txtErase;
    this.txtErase1 = txtErase1;
    this.txtInside = txtInside;
    this.txtLasso = txtLasso;
    this.txtLasso1 = txtLasso1;
    this.txtOffset = txtOffset;
    this.txtOffset1 = txtOffset1;
    this.txtOffset2 = txtOffset2;
    this.txtOutside = txtOutside;
    this.txtRadius = txtRadius;
    this.txtRedo = txtRedo;
    this.txtRestore = txtRestore;
    this.txtRestore1 = txtRestore1;
    this.txtThreshold = txtThreshold;
    this.txtUndo = txtUndo;
    this.txtZoom = txtZoom;
    this.txtZoom1 = txtZoom1;
    this.zoomBtn = zoomBtn;
    this.zoomBtnLay = zoomBtnLay;
    this.zoomBtnLay1 = zoomBtnLay1;
    this.zoomBtnRel = zoomBtnRel;
  }

  /**
   * Returns the view that was given to bind, not a copy. Adding it to a hierarchy is what puts the
   * views behind these fields on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent, the layout attributes on the top
   * view are not turned into layout parameters, and nothing is attached, so the caller must add
   * getRoot to a hierarchy itself.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.test and binds the result. parent may be null only when attachToParent is
   * false, because the true branch calls parent.addView and a null parent there fails with a
   * NullPointerException before any binding happens.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachment even when the caller asked for it. With a non-null parent,
    // LayoutInflater still uses it to build the root's layout parameters. Passing false also makes
    // it return the inflated top view rather than the parent, and that top view is what bind must
    // receive.
    View root = inflater.inflate(R.layout.test, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view. addView
    // then uses the layout parameters produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required ID. When attachToParent was true, the root has
    // already been added to parent by then, so a failure here leaves it attached.
    return bind(root);
  }

  /**
   * Accepts an existing root, such as one inflated elsewhere, and checks it. The cast to
   * RelativeLayout throws ClassCastException if the root is another class, and every child lookup
   * must succeed before an object is returned. Views are searched only under this root, so passing
   * a different subtree of the same screen fails with a missing ID.
   */
  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID to report it.
    int id;
    // The labeled block's only normal exit is the return at its end, so the code after it is
    // reached only through a break. id is assigned before every break, which lets Java accept
    // reading it after the block even though it has no initial value.
    missingId: {
      // The root doubles as the activityMain view, so it is cast here before any lookup. A root of
      // another class therefore fails with ClassCastException rather than with the missing-ID
      // message below.
      RelativeLayout activityMain = (RelativeLayout) rootView;
      // Each step stores its ID in id before searching, in this fixed sequence, so reordering the
      // steps changes which ID is reported when several are absent. For example, if both btnBack
      // and footer were missing, the break at the btnBack check fires first and the message names
      // btnBack; footer is never searched.
      id = R.id.autoBtn;
      // findChildViewById returns a generic view type, so the cast to ImageButton happens at this
      // assignment. A view with this ID but of an unrelated class throws ClassCastException here
      // instead of taking the missing-view path.
      ImageButton autoBtn = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this ID. Leaving the block now skips
      // all later lookups and the constructor call.
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.autoBtnLay;
      RelativeLayout autoBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (autoBtnLay == null) {
        break missingId;
      }

      id = R.id.autoBtnLay1;
      RelativeLayout autoBtnLay1 = ViewBindings.findChildViewById(rootView, id);
      if (autoBtnLay1 == null) {
        break missingId;
      }

      id = R.id.autoBtnRel;
      RelativeLayout autoBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (autoBtnRel == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBg;
      ImageButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btnBrush;
      ImageButton btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.eraseBtn;
      ImageButton eraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.eraseBtnLay;
      RelativeLayout eraseBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtnLay == null) {
        break missingId;
      }

      id = R.id.eraseBtnLay1;
      RelativeLayout eraseBtnLay1 = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtnLay1 == null) {
        break missingId;
      }

      id = R.id.eraseBtnRel;
      RelativeLayout eraseBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtnRel == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameLayoutCustomAd;
      FrameLayout frameLayoutCustomAd = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCustomAd == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.insideCutLay;
      RelativeLayout insideCutLay = ViewBindings.findChildViewById(rootView, id);
      if (insideCutLay == null) {
        break missingId;
      }

      id = R.id.lassoBtn;
      ImageButton lassoBtn = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtn == null) {
        break missingId;
      }

      id = R.id.lassoBtnLay;
      RelativeLayout lassoBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtnLay == null) {
        break missingId;
      }

      id = R.id.lassoBtnLay1;
      RelativeLayout lassoBtnLay1 = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtnLay1 == null) {
        break missingId;
      }

      id = R.id.lassoBtnRel;
      RelativeLayout lassoBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtnRel == null) {
        break missingId;
      }

      id = R.id.layLassoCut;
      LinearLayout layLassoCut = ViewBindings.findChildViewById(rootView, id);
      if (layLassoCut == null) {
        break missingId;
      }

      id = R.id.layOffsetSeek;
      LinearLayout layOffsetSeek = ViewBindings.findChildViewById(rootView, id);
      if (layOffsetSeek == null) {
        break missingId;
      }

      id = R.id.layThresholdSeek;
      LinearLayout layThresholdSeek = ViewBindings.findChildViewById(rootView, id);
      if (layThresholdSeek == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llBtns1;
      LinearLayout llBtns1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtns1 == null) {
        break missingId;
      }

      id = R.id.mainRel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      // The ID here is main_rel_parent, not the field's name. Renaming it in the layout means
      // changing this reference too, or the R.id constant will no longer exist for this line.
      id = R.id.main_rel_parent;
      RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
      if (mainRelParent == null) {
        break missingId;
      }

      id = R.id.offsetSeekbar;
      SeekBar offsetSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar == null) {
        break missingId;
      }

      id = R.id.offsetSeekbar1;
      SeekBar offsetSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar1 == null) {
        break missingId;
      }

      id = R.id.offsetSeekbar2;
      SeekBar offsetSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar2 == null) {
        break missingId;
      }

      id = R.id.offsetSeekbarLay;
      RelativeLayout offsetSeekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbarLay == null) {
        break missingId;
      }

      id = R.id.outsideCutLay;
      RelativeLayout outsideCutLay = ViewBindings.findChildViewById(rootView, id);
      if (outsideCutLay == null) {
        break missingId;
      }

      id = R.id.radiusSeekbar;
      SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.relArrowUp;
      RelativeLayout relArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (relArrowUp == null) {
        break missingId;
      }

      id = R.id.relAuto;
      RelativeLayout relAuto = ViewBindings.findChildViewById(rootView, id);
      if (relAuto == null) {
        break missingId;
      }

      id = R.id.relBw;
      RelativeLayout relBw = ViewBindings.findChildViewById(rootView, id);
      if (relBw == null) {
        break missingId;
      }

      id = R.id.relColor;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      id = R.id.relDesc;
      RelativeLayout relDesc = ViewBindings.findChildViewById(rootView, id);
      if (relDesc == null) {
        break missingId;
      }

      id = R.id.relDownBtns;
      RelativeLayout relDownBtns = ViewBindings.findChildViewById(rootView, id);
      if (relDownBtns == null) {
        break missingId;
      }

      // Searched as a LinearLayout, while the next two IDs are RelativeLayout views. A type
      // mismatch in the layout shows up as a ClassCastException at this assignment.
      id = R.id.relInstr;
      LinearLayout relInstr = ViewBindings.findChildViewById(rootView, id);
      if (relInstr == null) {
        break missingId;
      }

      id = R.id.relInstr1;
      RelativeLayout relInstr1 = ViewBindings.findChildViewById(rootView, id);
      if (relInstr1 == null) {
        break missingId;
      }

      id = R.id.relInstr2;
      RelativeLayout relInstr2 = ViewBindings.findChildViewById(rootView, id);
      if (relInstr2 == null) {
        break missingId;
      }

      id = R.id.relLasso;
      RelativeLayout relLasso = ViewBindings.findChildViewById(rootView, id);
      if (relLasso == null) {
        break missingId;
      }

      id = R.id.relSeekContainer;
      RelativeLayout relSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (relSeekContainer == null) {
        break missingId;
      }

      id = R.id.relUp;
      RelativeLayout relUp = ViewBindings.findChildViewById(rootView, id);
      if (relUp == null) {
        break missingId;
      }

      id = R.id.relUpBtns;
      RelativeLayout relUpBtns = ViewBindings.findChildViewById(rootView, id);
      if (relUpBtns == null) {
        break missingId;
      }

      id = R.id.relZoom;
      RelativeLayout relZoom = ViewBindings.findChildViewById(rootView, id);
      if (relZoom == null) {
        break missingId;
      }

      id = R.id.restoreBtn;
      ImageButton restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.restoreBtnLay;
      RelativeLayout restoreBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtnLay == null) {
        break missingId;
      }

      id = R.id.restoreBtnLay1;
      RelativeLayout restoreBtnLay1 = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtnLay1 == null) {
        break missingId;
      }

      id = R.id.restoreBtnRel;
      RelativeLayout restoreBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtnRel == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rlBrush;
      RelativeLayout rlBrush = ViewBindings.findChildViewById(rootView, id);
      if (rlBrush == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rlNxt;
      RelativeLayout rlNxt = ViewBindings.findChildViewById(rootView, id);
      if (rlNxt == null) {
        break missingId;
      }

      id = R.id.rlRedu;
      RelativeLayout rlRedu = ViewBindings.findChildViewById(rootView, id);
      if (rlRedu == null) {
        break missingId;
      }

      id = R.id.rlUndo;
      RelativeLayout rlUndo = ViewBindings.findChildViewById(rootView, id);
      if (rlUndo == null) {
        break missingId;
      }

      // Uses the ID save_image_Btn, whose mixed case differs from the field saveImageBtn it fills.
      id = R.id.save_image_Btn;
      ImageView saveImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImageBtn == null) {
        break missingId;
      }

      id = R.id.tbgImg;
      ImageView tbgImg = ViewBindings.findChildViewById(rootView, id);
      if (tbgImg == null) {
        break missingId;
      }

      id = R.id.thresholdSeekbar;
      SeekBar thresholdSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSeekbar == null) {
        break missingId;
      }

      id = R.id.txtAuto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txtAuto1;
      TextView txtAuto1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto1 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtErase;
      TextView txtErase = ViewBindings.findChildViewById(rootView, id);
      if (txtErase == null) {
        break missingId;
      }

      id = R.id.txtErase1;
      TextView txtErase1 = ViewBindings.findChildViewById(rootView, id);
      if (txtErase1 == null) {
        break missingId;
      }

      id = R.id.txtInside;
      TextView txtInside = ViewBindings.findChildViewById(rootView, id);
      if (txtInside == null) {
        break missingId;
      }

      id = R.id.txtLasso;
      TextView txtLasso = ViewBindings.findChildViewById(rootView, id);
      if (txtLasso == null) {
        break missingId;
      }

      id = R.id.txtLasso1;
      TextView txtLasso1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLasso1 == null) {
        break missingId;
      }

      id = R.id.txtOffset;
      TextView txtOffset = ViewBindings.findChildViewById(rootView, id);
      if (txtOffset == null) {
        break missingId;
      }

      id = R.id.txtOffset1;
      TextView txtOffset1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOffset1 == null) {
        break missingId;
      }

      id = R.id.txtOffset2;
      TextView txtOffset2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOffset2 == null) {
        break missingId;
      }

      id = R.id.txtOutside;
      TextView txtOutside = ViewBindings.findChildViewById(rootView, id);
      if (txtOutside == null) {
        break missingId;
      }

      id = R.id.txtRadius;
      TextView txtRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtRadius == null) {
        break missingId;
      }

      id = R.id.txtRedo;
      TextView txtRedo = ViewBindings.findChildViewById(rootView, id);
      if (txtRedo == null) {
        break missingId;
      }

      id = R.id.txtRestore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.txtRestore1;
      TextView txtRestore1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore1 == null) {
        break missingId;
      }

      id = R.id.txtThreshold;
      TextView txtThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtThreshold == null) {
        break missingId;
      }

      id = R.id.txtUndo;
      TextView txtUndo = ViewBindings.findChildViewById(rootView, id);
      if (txtUndo == null) {
        break missingId;
      }

      id = R.id.txtZoom;
      TextView txtZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtZoom == null) {
        break missingId;
      }

      id = R.id.txtZoom1;
      TextView txtZoom1 = ViewBindings.findChildViewById(rootView, id);
      if (txtZoom1 == null) {
        break missingId;
      }

      id = R.id.zoomBtn;
      ImageButton zoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtn == null) {
        break missingId;
      }

      id = R.id.zoomBtnLay;
      RelativeLayout zoomBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtnLay == null) {
        break missingId;
      }

      id = R.id.zoomBtnLay1;
      RelativeLayout zoomBtnLay1 = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtnLay1 == null) {
        break missingId;
      }

      // Last check. Passing it means every lookup above returned non-null, so all arguments to the
      // constructor below satisfy its NonNull annotations.
      id = R.id.zoomBtnRel;
      RelativeLayout zoomBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtnRel == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object as activityMain,
      // so the binding's root and that field are one view.
      return new TestBinding((RelativeLayout) rootView, activityMain, autoBtn, autoBtnLay,
          autoBtnLay1, autoBtnRel, btnBack, btnBg, btnBrush, btnRedo, btnUndo, eraseBtn,
          eraseBtnLay, eraseBtnLay1, eraseBtnRel, footer, frameLayoutCustomAd, header, headertext,
          insideCutLay, lassoBtn, lassoBtnLay, lassoBtnLay1, lassoBtnRel, layLassoCut, layOffsetSeek,
          layThresholdSeek, llBtns, llBtns1, mainRel, mainRelParent, offsetSeekbar, offsetSeekbar1,
          offsetSeekbar2, offsetSeekbarLay, outsideCutLay, radiusSeekbar, relArrowUp, relAuto, relBw,
          relColor, relDesc, relDownBtns, relInstr, relInstr1, relInstr2, relLasso, relSeekContainer,
          relUp, relUpBtns, relZoom, restoreBtn, restoreBtnLay, restoreBtnLay1, restoreBtnRel, rlAd,
          rlBack, rlBg, rlBrush, rlLayout, rlNxt, rlRedu, rlUndo, saveImageBtn, tbgImg,
          thresholdSeekbar, txtAuto, txtAuto1, txtDesc, txtErase, txtErase1, txtInside, txtLasso,
          txtLasso1, txtOffset, txtOffset1, txtOffset2, txtOutside, txtRadius, txtRedo, txtRestore,
          txtRestore1, txtThreshold, txtUndo, txtZoom, txtZoom1, zoomBtn, zoomBtnLay, zoomBtnLay1,
          zoomBtnRel);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns it into the package:type/entry form; for example, it ends in id/footer
    // when the footer lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a resource or inflation error, so
    // callers that want to catch a bad layout must catch this class. The message is the fixed
    // prefix followed by the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
