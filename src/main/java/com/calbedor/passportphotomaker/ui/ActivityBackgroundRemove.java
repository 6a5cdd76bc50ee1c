/*
 * Sets up an EraseView over the ImageHolder photo and wires every control to it. Seek bars push
 * threshold, radius and offset; tool buttons pick the view's mode through selectTool; undo, redo
 * and lasso cuts call straight into the view. selectTool is the one place that keeps the view's
 * mode, the selected button and the visible option panel in agreement. Next stores the view's
 * result bitmap in ImageHolder, records this page in PageMultiDexApplication.AFTER_TASK_FROM and
 * opens the style screen.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdsManager;
import ads.Analytics;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityBackgroundRemoveBinding;
import com.calbedor.passportphotomaker.imageedittor.EraseView;
import com.xw.repo.BubbleSeekBar;

/**
 * "edit_background_page": removes the background of the ImageHolder photo with the on-device
 * eraser (auto by colour, erase and restore brushes, lasso, zoom, undo and redo). With the extra
 * "AUTO_CUT" the background connected to the border is removed at once. Next hands the cut-out on
 * through ImageHolder to ActivityAddStyle.
 */
public class ActivityBackgroundRemove extends AppCompatActivity {
    private ActivityBackgroundRemoveBinding binding;
    /**
     * Created in code rather than in the layout, and added to mainRel so that it fills it.
     */
    public EraseView eraseView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackgroundRemoveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("edit_background_page", "screen");

        if (PageMultiDexApplication.isShowAds()) {
            AdsManager.getInstance().loadBannerAd(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        } else {
            binding.bannerAdsLayout.getRoot().setVisibility(View.GONE);
        }

        eraseView = new EraseView(this);
        binding.mainRel.addView(eraseView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        eraseView.setImageBitmap(ImageHolder.getInstance().getBitmap());

        // initSeekBars runs before the first tool is chosen below, so the view already holds the
        // bars' threshold, radius and offset when the first tool or the auto cut runs.
        initSeekBars();
        initTools();

        binding.ivUndo.setOnClickListener(v -> eraseView.undo());
        binding.ivRedo.setOnClickListener(v -> eraseView.redo());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvNext.setOnClickListener(v -> {
            Analytics.logSelectButton("edit_background_page", "screen", "btn_next");
            // The cut-out replaces the original photo in ImageHolder, so coming back here and
            // tapping Next again hands on a new result from the current edits.
            ImageHolder.getInstance().setBitmap(eraseView.getResultBitmap());
            PageMultiDexApplication.AFTER_TASK_FROM = "edit_background_page";
            startActivity(new Intent(this, ActivityAddStyle.class));
        });

        if (getIntent().getBooleanExtra("AUTO_CUT", false)) {
            // The auto tool is selected first so that its threshold bar is shown along with the
            // border cut.
            selectTool(EraseView.MODE_AUTO);
            eraseView.autoCutFromBorder();
        } else {
            selectTool(EraseView.MODE_ERASE);
        }
    }

    private void initSeekBars() {
        binding.thresholdSeekbar.setOnProgressChangedListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                eraseView.setThreshold(progress);
            }
        });
        binding.radiusSeekbar.setOnProgressChangedListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                eraseView.setRadius(progress);
            }
        });
        // One listener serves all three offset bars, so moving any of them sets the same offset.
        SeekBarListener offsetListener = new SeekBarListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                eraseView.setOffset(progress);
            }
        };
        binding.offsetSeekbar.setOnProgressChangedListener(offsetListener);
        binding.offsetSeekbar1.setOnProgressChangedListener(offsetListener);
        binding.offsetSeekbar2.setOnProgressChangedListener(offsetListener);
        // Listeners fire only on change, so the bars' starting values are pushed into the view
        // once here; the starting offset comes from offsetSeekbar1 alone.
        eraseView.setThreshold(binding.thresholdSeekbar.getProgress());
        eraseView.setRadius(binding.radiusSeekbar.getProgress());
        eraseView.setOffset(binding.offsetSeekbar1.getProgress());
    }

    private void initTools() {
        binding.tvAuto.setOnClickListener(v -> selectTool(EraseView.MODE_AUTO));
        binding.tvErase.setOnClickListener(v -> selectTool(EraseView.MODE_ERASE));
        binding.tvRestore.setOnClickListener(v -> selectTool(EraseView.MODE_RESTORE));
        binding.tvExtract.setOnClickListener(v -> selectTool(EraseView.MODE_LASSO));
        binding.tvZoom.setOnClickListener(v -> selectTool(EraseView.MODE_ZOOM));
        binding.insideCutLay.setOnClickListener(v -> cutLasso(true));
        binding.outsideCutLay.setOnClickListener(v -> cutLasso(false));
    }

    /**
     * insideCutLay passes true and outsideCutLay false; when the view returns false, the
     * warn_draw_path message is shown and nothing else happens.
     */
    private void cutLasso(boolean keepInside) {
        if (!eraseView.cutLasso(keepInside)) {
            Toast.makeText(this, R.string.warn_draw_path, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Auto shows the threshold bar, the brushes show radius and offset, extract shows the lasso
     * choices, zoom shows none.
     */
    private void selectTool(int mode) {
        eraseView.setMode(mode);
        binding.tvAuto.setSelected(mode == EraseView.MODE_AUTO);
        binding.tvErase.setSelected(mode == EraseView.MODE_ERASE);
        binding.tvRestore.setSelected(mode == EraseView.MODE_RESTORE);
        binding.tvExtract.setSelected(mode == EraseView.MODE_LASSO);
        binding.tvZoom.setSelected(mode == EraseView.MODE_ZOOM);
        binding.layThresholdSeek.setVisibility(mode == EraseView.MODE_AUTO ? View.VISIBLE : View.GONE);
        // Erase and restore share the offset panel, so either brush shows it.
        binding.layOffsetSeek.setVisibility(mode == EraseView.MODE_ERASE || mode == EraseView.MODE_RESTORE ? View.VISIBLE : View.GONE);
        binding.layLassoCut.setVisibility(mode == EraseView.MODE_LASSO ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty bodies for the two callbacks this screen ignores, so each bar's listener overrides
     * only onProgressChanged.
     */
    private abstract static class SeekBarListener implements BubbleSeekBar.OnProgressChangedListener {
        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
