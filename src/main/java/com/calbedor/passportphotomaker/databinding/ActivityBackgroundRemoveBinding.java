/*
 * Wraps the layout inflated from R.layout.activity_background_remove and holds typed, final
 * references to each of its required child views, so callers reach them without searching the tree
 * again. Either inflate overload builds the view tree from that layout and hands its root to bind.
 * bind searches the tree in a fixed order and then either builds the object through the private
 * constructor or throws, naming the first id it could not find. The root must be a RelativeLayout,
 * and the banner child is wrapped in its own LayoutBannerControlBinding rather than kept as a
 * plain view; instances hold nothing beyond these references.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;
import com.xw.repo.BubbleSeekBar;

/**
 * Instances come only from bind, so every view field has been checked non-null before the
 * constructor runs; holding a binding keeps the whole inflated tree reachable.
 */
public final class ActivityBackgroundRemoveBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot and typed RelativeLayout because bind
   * casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not the banner view itself but a nested binding built from it in bind, so the banner's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdsLayout;

  @NonNull
  public final RelativeLayout insideCutLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout layLassoCut;

  @NonNull
  public final LinearLayout layOffsetSeek;

  @NonNull
  public final LinearLayout layThresholdSeek;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelParent;

  /**
   * offsetSeekbar, offsetSeekbar1 and offsetSeekbar2 are three separate ids, each looked up and
   * null-checked on its own in bind.
   */
  @NonNull
  public final BubbleSeekBar offsetSeekbar;

  @NonNull
  public final BubbleSeekBar offsetSeekbar1;

  @NonNull
  public final BubbleSeekBar offsetSeekbar2;

  @NonNull
  public final RelativeLayout offsetSeekbarLay;

  @NonNull
  public final RelativeLayout outsideCutLay;

  @NonNull
  public final BubbleSeekBar radiusSeekbar;

  @NonNull
  public final RelativeLayout relSeekContainer;

  /**
   * Field names are camelCase forms of the resource ids (tbg_img becomes tbgImg, iv_back becomes
   * ivBack); that mapping exists only in the lookups in bind.
   */
  @NonNull
  public final ImageView tbgImg;

  @NonNull
  public final BubbleSeekBar thresholdSeekbar;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvErase;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final TextView txtInside;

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
  public final TextView txtThreshold;

  /**
   * Private so that the non-null guarantee rests on bind; arguments arrive in the same order as
   * the lookups there and are stored unchanged.
   */
  private ActivityBackgroundRemoveBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdsLayout, @NonNull RelativeLayout insideCutLay,
      @NonNull ImageView ivBack, @NonNull ImageView ivRedo, @NonNull ImageView ivUndo,
      @NonNull LinearLayout layLassoCut, @NonNull LinearLayout layOffsetSeek,
      @NonNull LinearLayout layThresholdSeek, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRelParent, @NonNull BubbleSeekBar offsetSeekbar,
      @NonNull BubbleSeekBar offsetSeekbar1, @NonNull BubbleSeekBar offsetSeekbar2,
      @NonNull RelativeLayout offsetSeekbarLay, @NonNull RelativeLayout outsideCutLay,
      @NonNull BubbleSeekBar radiusSeekbar, @NonNull RelativeLayout relSeekContainer,
      @NonNull ImageView tbgImg, @NonNull BubbleSeekBar thresholdSeekbar, @NonNull TextView tvAuto,
      @NonNull TextView tvErase, @NonNull TextView tvExtract, @NonNull TextView tvNext,
      @NonNull TextView tvRestore, @NonNull TextView tvTittle, @NonNull TextView tvZoom,
      @NonNull TextView txtInside, @NonNull TextView txtOffset, @NonNull TextView txtOffset1,
      @NonNull TextView txtOffset2, @NonNull TextView txtOutside, @NonNull TextView txtRadius,
      @NonNull TextView txtThreshold) {
    this.rootView = rootView;
    this.bannerAdsLayout = bannerAdsLayout;
    this.insideCutLay = insideCutLay;
    this.ivBack = ivBack;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layLassoCut = layLassoCut;
    this.layOffsetSeek = layOffsetSeek;
    this.layThresholdSeek = layThresholdSeek;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.offsetSeekbar = offsetSeekbar;
    this.offsetSeekbar1 = offsetSeekbar1;
    this.offsetSeekbar2 = offsetSeekbar2;
    this.offsetSeekbarLay = offsetSeekbarLay;
    this.outsideCutLay = outsideCutLay;
    this.radiusSeekbar = radiusSeekbar;
    this.relSeekContainer = relSeekContainer;
    this.tbgImg = tbgImg;
    this.thresholdSeekbar = thresholdSeekbar;
    this.tvAuto = tvAuto;
    this.tvErase = tvErase;
    this.tvExtract = tvExtract;
    this.tvNext = tvNext;
    this.tvRestore = tvRestore;
    this.tvTittle = tvTittle;
    this.tvZoom = tvZoom;
    this.txtInside = txtInside;
    this.txtOffset = txtOffset;
    this.txtOffset1 = txtOffset1;
    this.txtOffset2 = txtOffset2;
    this.txtOutside = txtOutside;
    this.txtRadius = txtRadius;
    this.txtThreshold = txtThreshold;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the root
   * before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityBackgroundRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than parent,
    // which bind needs. When a parent is given, it is only used to build the root's layout params.
    // Attaching afterwards with addView gives the same tree.
    View root = inflater.inflate(R.layout.activity_background_remove, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a RelativeLayout, or the cast in
   * the return fails. Any required id absent from its descendants ends in the NullPointerException
   * below. Each call searches afresh and returns a new binding; nothing is cached.
   */
  @NonNull
  public static ActivityBackgroundRemoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id is
    // reassigned before every lookup, it always names the view being searched when the break
    // happens.
    missingId: {
      id = R.id.bannerAdsLayout;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when none has the id. A view of a different type under the id fails the
      // assignment with ClassCastException.
      View bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }
      // The banner's binding is built here, before the remaining ids are checked, so any exception
      // from it propagates before later lookups run.
      LayoutBannerControlBinding binding_bannerAdsLayout = LayoutBannerControlBinding.bind(bannerAdsLayout);

      id = R.id.insideCutLay;
      RelativeLayout insideCutLay = ViewBindings.findChildViewById(rootView, id);
      if (insideCutLay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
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

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mainRel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.mainRelParent;
      RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
      if (mainRelParent == null) {
        break missingId;
      }

      // Three seek bars with near-identical ids follow; a typo in one id name affects only its own
      // lookup and field.
      id = R.id.offsetSeekbar;
      BubbleSeekBar offsetSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar == null) {
        break missingId;
      }

      id = R.id.offsetSeekbar1;
      BubbleSeekBar offsetSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar1 == null) {
        break missingId;
      }

      id = R.id.offsetSeekbar2;
      BubbleSeekBar offsetSeekbar2 = ViewBindings.findChildViewById(rootView, id);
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
      BubbleSeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.relSeekContainer;
      RelativeLayout relSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (relSeekContainer == null) {
        break missingId;
      }

      id = R.id.tbg_img;
      ImageView tbgImg = ViewBindings.findChildViewById(rootView, id);
      if (tbgImg == null) {
        break missingId;
      }

      id = R.id.thresholdSeekbar;
      BubbleSeekBar thresholdSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSeekbar == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvErase;
      TextView tvErase = ViewBindings.findChildViewById(rootView, id);
      if (tvErase == null) {
        break missingId;
      }

      id = R.id.tvExtract;
      TextView tvExtract = ViewBindings.findChildViewById(rootView, id);
      if (tvExtract == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.txtInside;
      TextView txtInside = ViewBindings.findChildViewById(rootView, id);
      if (txtInside == null) {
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

      id = R.id.txtThreshold;
      TextView txtThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtThreshold == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. The root cast happens here, after all
      // searches, so a wrong root type with every child present surfaces as ClassCastException
      // rather than the missing-view error.
      return new ActivityBackgroundRemoveBinding((RelativeLayout) rootView, binding_bannerAdsLayout,
          insideCutLay, ivBack, ivRedo, ivUndo, layLassoCut, layOffsetSeek, layThresholdSeek,
          layoutBottom, layoutTop, mainRel, mainRelParent, offsetSeekbar, offsetSeekbar1,
          offsetSeekbar2, offsetSeekbarLay, outsideCutLay, radiusSeekbar, relSeekContainer, tbgImg,
          thresholdSeekbar, tvAuto, tvErase, tvExtract, tvNext, tvRestore, tvTittle, tvZoom,
          txtInside, txtOffset, txtOffset1, txtOffset2, txtOutside, txtRadius, txtThreshold);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // layOffsetSeek is the first view not found, id still holds R.id.layOffsetSeek and the message
    // ends in id/layOffsetSeek.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object. Only the
    // first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
