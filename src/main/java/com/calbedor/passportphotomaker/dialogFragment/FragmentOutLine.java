/*
 * Frames the shared ImageHolder bitmap with a solid outline, taking its thickness from a seek bar
 * and its color from a horizontal swatch list. Both controls update strokeWidth or strokeColor and
 * call setOutLine. setOutLine restyles a single GradientDrawable and pads ivMain by the stroke
 * width so the image sits inside the border. Done captures ivMain as a bitmap, writes it back to
 * ImageHolder, notifies OutLineImageListener and dismisses. setOutLineImage has to be called
 * before Done is pressed.
 */
package com.calbedor.passportphotomaker.dialogFragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.Analytics;
import ads.ImageHolder;
import ads.ResourceLists;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.adapter.BackgroundColorAdapter;
import com.calbedor.passportphotomaker.databinding.FragmentAddOutLineBinding;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;
import com.bumptech.glide.Glide;
import com.xw.repo.BubbleSeekBar;

import model.ColorItem;

public class FragmentOutLine extends DialogFragment implements View.OnClickListener {

  public View rootView;
  /**
   * A single drawable is reused for every change, and each setStroke call modifies it in place.
   */
  public GradientDrawable gradientDrawable;
  /**
   * strokeWidth is the seek bar progress used as pixels. strokeColor is a resolved ARGB int, not a
   * resource id.
   */
  public int strokeWidth, strokeColor;
  private boolean mStateSaved;
  public FragmentAddOutLineBinding binding;
  private OutLineImageListener mOutLineImage;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentAddOutLineBinding.inflate(inflater, container, false);
    rootView = binding.getRoot();
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binding = null;
  }

  @CallSuper
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    mStateSaved = true;
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Makes the dialog window fill the screen in both directions.
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      dialog.getWindow().setLayout(width, height);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Analytics.logScreenView("select_outline_color_page", "dialog");
    Glide.with(rootView.getContext())
            .load(ImageHolder.getInstance().getBitmap())
            .into(binding.ivMain);
    // Keeps the image clipped inside the padding, so the border drawn in the padding area is not
    // covered.
    binding.ivMain.setCropToPadding(true);
    binding.ivBack.setOnClickListener(this);
    binding.rippleDone.setOnClickListener(this);
    gradientDrawable = new GradientDrawable();
    // strokeColor is the default until a swatch is tapped. strokeWidth starts at 0, so no outline
    // appears until the seek bar moves.
    strokeColor = ContextCompat.getColor(rootView.getContext(), 2131100413);
    binding.seekbarThickness.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
      @Override
      public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Fires on every progress step, so the outline redraws live while the user drags.
        strokeWidth = progress;
        setOutLine();
      }

      @Override
      public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

      }

      @Override
      public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

      }
    });

    BackgroundColorAdapter adapter = new BackgroundColorAdapter(requireContext(), new BackgroundColorAdapter.ColorClickListener() {
      @Override
      public void onColorClick(ColorItem colorItem) {
        // Swatch items carry color resource ids, which are resolved to a color int here.
        strokeColor = ContextCompat.getColor(rootView.getContext(), colorItem.getColorRes());
        setOutLine();
      }
    });
    adapter.setData(ResourceLists.getColorItems());
    binding.rvColorBackground.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    binding.rvColorBackground.setAdapter(adapter);

  }

  /**
   * setStroke runs on every call, but the background is assigned only once the width is positive,
   * so before that ivMain keeps its layout background. For example, progress 8 gives an 8-pixel
   * stroke and 8 pixels of padding on each side. The image area then shrinks by 16 pixels in each
   * dimension, and the border fills that band.
   */
  private void setOutLine() {
    gradientDrawable.setStroke(strokeWidth, strokeColor);
    if (strokeWidth > 0) {
      binding.ivMain.setBackground(gradientDrawable);
    }
    binding.ivMain.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
    Log.d("setOutLine", "strokeWidth: " + strokeWidth + " strokeColor: " + strokeColor);
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ivBack:
        dismiss();
        break;
      case R.id.rippleDone:
        // Captures ivMain with its current background and padding. The capture replaces the shared
        // bitmap before the listener runs, so the listener sees the outlined image.
        Bitmap bitmap = PhotoBitmapUtils.captureViewBitmap(v.getContext(), binding.ivMain);
        ImageHolder.getInstance().setBitmap(bitmap);
        mOutLineImage.onOutlineApplied();
        dismiss();
        break;
    }
  }

  public void setOutLineImage(OutLineImageListener outLineImage) {
    this.mOutLineImage = outLineImage;
  }

  public interface OutLineImageListener {

    void onOutlineApplied();


  }

  /**
   * Calls show only when no saved state is detected. On API 26 and later it checks
   * FragmentManager.isStateSaved, and on every version it checks mStateSaved, which
   * onSaveInstanceState sets.
   */
  public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (manager.isStateSaved()) {
        return;
      }
    }
    if (mStateSaved) {
      return;
    }
    show(manager, tag);
  }
}
