/*
 * Loads a cropped photo, whose URI string comes in the "remove1121" extra, into ivImage with
 * Glide. Three BubbleSeekBar controls set brightness, contrast and saturation. Each progress
 * change writes into the shared PhotoAdjuster and sets a ColorFilterFactory filter on the view as
 * a live preview. Next reads the view's bitmap, bakes the same filter into a new bitmap with
 * PhotoBitmapUtils, hands it over through the ImageHolder singleton and opens ActivityPreview2. A
 * banner ad loads only for non-VIP users; VIP users get the ad container hidden.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdsManager;
import ads.Analytics;
import ads.ColorFilterFactory;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityPhotoEditorBinding;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;
import com.bumptech.glide.Glide;
import com.xw.repo.BubbleSeekBar;

import model.PhotoAdjuster;

public class ActivityPhotoEditor extends AppCompatActivity implements BubbleSeekBar.OnProgressChangedListener {
    public ActivityPhotoEditorBinding binding;
    /**
     * Static, so it is shared by every instance of this screen, and each onCreate replaces it in
     * defaultValues.
     */
    private static PhotoAdjuster photoAdjuster;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreenView("adjust_brightness_page", "screen");
        if (!PageMultiDexApplication.isVipMember()) {
            AdsManager.getInstance().loadBannerAdForFragment(this, binding.nativeAdsLayout, PageMultiDexApplication.BIG_BANNER_ADS_PREVIEW_ID);
        } else {
            binding.nativeAdsLayout.setVisibility(View.GONE);
        }

        // Order matters: seek bar listeners are attached before the adjuster exists, and
        // defaultValues must run before any progress callback reads photoAdjuster.
        initData();
        defaultValues();
        resetPhoto();
        applyPhoto();

        binding.ivBack.setOnClickListener(v->{
            onBackPressed();
        });
    }

    /**
     * Only registers the Next click listener. The filter is built from the adjuster's values at
     * click time, because setColorFilter on the view changes only drawing and never touches the
     * underlying bitmap.
     */
    private void applyPhoto() {
        binding.tvNext.setOnClickListener(view -> {
            Analytics.logSelectButton("adjust_brightness_page", "screen", "btn_next");
            Bitmap imageBitmap = getImageBitmap();
            Bitmap filteredBitmap = PhotoBitmapUtils.applyColorFilter(imageBitmap,
                    ColorFilterFactory.createColorFilter(photoAdjuster));
            ImageHolder.getInstance().setBitmap(filteredBitmap);
            startActivity(new Intent(this, ActivityPreview2.class));
        });
    }

    /**
     * Puts contrast back to 1.0 and brightness and saturation to 0.0, then removes the preview
     * filter from the image view.
     */
    private void resetPhoto() {
        binding.ivReset.setOnClickListener(view -> {
            binding.seekBarContrast.setProgress(1.0f);
            binding.seekBarBrightness.setProgress(0.0f);
            binding.seekBarSaturation.setProgress(0.0f);
            binding.ivImage.clearColorFilter();
        });
    }

    /**
     * Seeds a fresh adjuster from the seek bars' starting positions, so the adjuster and the
     * sliders agree before the user touches anything.
     */
    private void defaultValues() {
        photoAdjuster = new PhotoAdjuster();
        photoAdjuster.setBrightness(binding.seekBarBrightness.getProgress());
        photoAdjuster.setContrast(binding.seekBarContrast.getProgress());
        photoAdjuster.setSaturation(binding.seekBarSaturation.getProgress());
    }


    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Glide loads asynchronously, so ivImage may still have no drawable when Next is
            // pressed; getImageBitmap covers that case.
            String uriCrop = intent.getStringExtra("remove1121");
            Glide.with(this).load(uriCrop).into(binding.ivImage);
        }
        binding.seekBarBrightness.setOnProgressChangedListener(this);
        binding.seekBarContrast.setOnProgressChangedListener(this);
        binding.seekBarSaturation.setOnProgressChangedListener(this);
    }

    /**
     * A missing drawable makes getBitmap throw NullPointerException, which is caught and replaced
     * by the decoded R.drawable.logo resource.
     */
    public Bitmap getImageBitmap() {
        Bitmap bitmap;
        try {
            ImageView imageView = findViewById(R.id.ivImage);
            imageView.invalidate();
            BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
            bitmap = bitmapDrawable.getBitmap();
        } catch (NullPointerException e) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        }
        return bitmap;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Each case logs its own analytics event and stores the integer progress, so any fraction
        // in progressFloat is dropped.
        switch (bubbleSeekBar.getId()) {
            case R.id.seek_bar_brightness:
                Analytics.logSelectButton("adjust_brightness_page", "screen", "btn_brightness");
                photoAdjuster.setBrightness(progress);
                break;
            case R.id.seek_bar_contrast:
                Analytics.logSelectButton("adjust_brightness_page", "screen", "btn_contrast");
                photoAdjuster.setContrast(progress);
                break;
            case R.id.seek_bar_saturation:
                Analytics.logSelectButton("adjust_brightness_page", "screen", "btn_saturation");
                photoAdjuster.setSaturation(progress);
                break;
        }

        // Rebuilds the filter from all three current values on every callback, not just the one
        // that changed.
        binding.ivImage.setColorFilter(ColorFilterFactory.createColorFilter(photoAdjuster));
    }

    /**
     * Empty on purpose; the listener interface requires this method and only onProgressChanged is
     * used.
     */
    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }
}
