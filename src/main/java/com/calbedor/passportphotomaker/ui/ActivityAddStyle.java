/*
 * Builds the final look of the cut-out photo from ImageHolder: a background colour on the content
 * layout, plus at most one hair sticker and one shirt sticker on the sticker view. The bottom
 * menu's selected item is turned into an index, and that index picks which picker fragment fills
 * the container. Each picker reports back through the listener interface this activity implements,
 * and the matching callback updates the layout or swaps a sticker. The current colour is kept as a
 * resource id so it can be reapplied and handed to a new colour picker. Next overwrites
 * ImageHolder with a capture of the content layout before opening the next screen.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ads.AdsManager;
import ads.Analytics;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityAddStyleBinding;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;
import com.calbedor.passportphotomaker.ui.fragment.BackgroundColorFragment;
import com.calbedor.passportphotomaker.ui.fragment.HairStyleFragment;
import com.calbedor.passportphotomaker.ui.fragment.ShirtStyleFragment;
import com.xiaopo.flying.sticker.DrawableSticker;

import model.ColorItem;
import model.IconItem;

/**
 * "edit_background_2_page": puts a background colour behind the cut-out photo and a hair and a
 * shirt style over it as stickers. The bottom menu switches between the three pickers (colour,
 * hair, shirt, in menu order). Next captures the result into ImageHolder and opens
 * ActivityPreview3.
 */
public class ActivityAddStyle extends AppCompatActivity implements BackgroundColorFragment.ColorChangeListener,
        HairStyleFragment.HairChangeListener, ShirtStyleFragment.ShirtStyleListener {
    private ActivityAddStyleBinding binding;
    /**
     * A colour resource id, not a colour value; each use resolves it with ContextCompat.getColor,
     * and showTab passes it to each new colour picker.
     */
    private int currentColorRes = R.color.white;
    /**
     * Each sticker field is the one sticker of that kind now on the sticker view, or null, so the
     * next change knows what to remove.
     */
    private DrawableSticker hairSticker;
    private DrawableSticker shirtSticker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("edit_background_2_page", "screen");

        if (PageMultiDexApplication.isShowAds()) {
            AdsManager.getInstance().loadBannerAd(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        } else {
            binding.bannerAdsLayout.getRoot().setVisibility(View.GONE);
        }

        // The photo must already be in ImageHolder; its width and height also set the content's
        // ratio below.
        Bitmap photo = ImageHolder.getInstance().getBitmap();
        binding.ivMain.setImageBitmap(photo);
        // The content takes the photo's shape, so Next hands on the card's aspect ratio.
        ((ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams()).dimensionRatio =
                photo.getWidth() + ":" + photo.getHeight();
        binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, currentColorRes));

        binding.bottomMenu.setOnItemSelectedListener(item -> {
            Menu menu = binding.bottomMenu.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                // Menu items are matched by identity to turn the selected item into its position:
                // 0 is colour, 1 is hair, 2 is shirt.
                if (menu.getItem(i) == item) {
                    showTab(i);
                }
            }
            return true;
        });
        // On recreation the fragment manager restores the shown picker itself, so only a fresh
        // start adds the first tab.
        if (savedInstanceState == null) {
            showTab(0);
        }

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvNext.setOnClickListener(v -> {
            Analytics.logSelectButton("edit_background_2_page", "screen", "btn_next");
            ImageHolder.getInstance().setBitmap(PhotoBitmapUtils.captureViewBitmap(this, binding.layoutContent));
            startActivity(new Intent(this, ActivityPreview3.class));
        });
    }

    /**
     * Each call builds a new fragment and replaces what the container holds; any index other than
     * 1 or 2 falls back to the colour picker.
     */
    private void showTab(int index) {
        Fragment fragment;
        if (index == 1) {
            fragment = HairStyleFragment.newInstance();
        } else if (index == 2) {
            fragment = ShirtStyleFragment.newInstance();
        } else {
            fragment = BackgroundColorFragment.newInstance(currentColorRes);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainerView, fragment)
                .commit();
    }

    @Override
    public void onChanged(ColorItem colorItem) {
        currentColorRes = colorItem.getColorRes();
        binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, currentColorRes));
    }

    /**
     * Replaces the hair sticker; an item without an icon (resId 0) only removes it.
     */
    @Override
    public void hairChange(IconItem hair) {
        // Removing first keeps at most one hair sticker on the view, whichever item is picked.
        if (hairSticker != null) {
            binding.stickerView.remove(hairSticker);
            hairSticker = null;
        }
        if (hair.getResId() != 0) {
            hairSticker = new DrawableSticker(ContextCompat.getDrawable(this, hair.getResId()));
            binding.stickerView.addSticker(hairSticker);
        }
    }

    /**
     * Replaces the shirt sticker; an item without an icon (resId 0) only removes it.
     */
    @Override
    public void shirtChange(IconItem iconItem) {
        if (shirtSticker != null) {
            binding.stickerView.remove(shirtSticker);
            shirtSticker = null;
        }
        if (iconItem.getResId() != 0) {
            shirtSticker = new DrawableSticker(ContextCompat.getDrawable(this, iconItem.getResId()));
            binding.stickerView.addSticker(shirtSticker);
        }
    }
}
