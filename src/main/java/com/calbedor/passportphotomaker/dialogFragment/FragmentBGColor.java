/*
 * Previews the shared ImageHolder bitmap over a chosen background color and, on done, captures the
 * preview as the new shared bitmap. The swatches and the color-wheel picker change only ivMain's
 * background, while Glide loads the image into ivMain's drawable, so the two layers change
 * independently. Done renders ivMain to a bitmap and stores it back in ImageHolder. It then either
 * opens ActivityPreview3 directly or goes first through the AdsManager interstitial, whose two
 * callbacks both navigate and dismiss. mStateSaved and showAllowingStateLoss stop show from
 * running once state has been saved.
 */
package com.calbedor.passportphotomaker.dialogFragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ads.Analytics;
import ads.AdsManager;
import ads.ImageHolder;

import colorpicker.ColorDialogBuilder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.FragmentBgColorBinding;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;
import com.calbedor.passportphotomaker.ui.ActivityPreview3;
import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;

public class FragmentBGColor extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "1FragmentBGColor";
    public View rootView;
    public FragmentBgColorBinding binding;
    /**
     * Holds the shared bitmap's size as read when the view is created. Both values stay 0 if
     * reading them throws.
     */
    public int width, height;
    /**
     * Set to true in onSaveInstanceState and checked by showAllowingStateLoss.
     */
    private boolean mStateSaved;
    private String saveFilePath;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBgColorBinding.inflate(inflater, container, false);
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
            // A transparent window, so only the layout's own drawing is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.logScreenView("select_background_color_page", "dialog");
        // If ImageHolder has no bitmap, getWidth throws. The catch leaves width and height at
        // their previous values so the dialog still opens.
        try {
            width = ImageHolder.getInstance().getBitmap().getWidth();
            height = ImageHolder.getInstance().getBitmap().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(rootView.getContext())
                .load(ImageHolder.getInstance().getBitmap())
                .into(binding.ivMain);

        binding.ivColorLightGray.setOnClickListener(this);
        binding.ivColorDeepBlue.setOnClickListener(this);
        binding.ivColorSkyBlue.setOnClickListener(this);
        binding.ivColorYellow.setOnClickListener(this);
        binding.ivColorWhite.setOnClickListener(this);
        binding.ivBgColor.setOnClickListener(this);
        binding.ivBack.setOnClickListener(v -> dismiss());
        binding.rpDone.setOnClickListener(v -> {
            Analytics.logSelectButton("select_background_color_page", "dialog", "btn_done");
            // Captures everything ivMain currently draws, background color plus image, at the
            // view's on-screen size. The capture replaces the shared bitmap before navigating, so
            // the next screen reads the combined image.
            Bitmap bitmap = viewToBitmap(binding.ivMain);
            ImageHolder.getInstance().setBitmap(bitmap);
            // The interstitial path is taken only when ads are enabled and the page-to-page
            // setting for this transition equals "yes". Any other value navigates directly.
            if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("select_background_color_page_create_multiple_copies_page").equals("yes")) {
                // Only logs the impression when the manager reports that an interstitial should
                // show. showInterstitialAd is called in both cases and then calls back onProceed
                // or onAdClosed.
                if (AdsManager.getInstance().shouldShowInterstitial()) {
                    Analytics.logBigInterstitialImpression("after_task", "select_background_color_page", "create_multiple_copies_page");
                }
                AdsManager.getInstance().showInterstitialAd(new AdsManager.InterstitialCallback() {
                        @Override
                        public void onProceed() {
                            Log.d(TAG, "onAdFailedToLoad: ");
                            startActivity(new Intent(rootView.getContext(), ActivityPreview3.class));
                            dismiss();
                        }

                        @Override
                        public void onAdClosed() {
                            Log.d(TAG, "onAdClosed: ");
                            startActivity(new Intent(rootView.getContext(), ActivityPreview3.class));
                            Log.d(TAG, "onAdClosed:22 ");
                            dismiss();
                        }
                    },
                    requireActivity());
            } else {
                Log.d(TAG, "ss");
                startActivity(new Intent(rootView.getContext(), ActivityPreview3.class));
                dismiss();
            }
            Log.d(TAG, "onViewCreated: ");
        });
        // Uses the same color resource id as the picker's initial color and as the last swatch
        // case in onClick.
        binding.ivMain.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), 2131100413));
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap sized to its current layout. A view that has not
     * been laid out has a width or height of 0, and Bitmap.createBitmap throws for a zero
     * dimension.
     */
    private Bitmap viewToBitmap(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(
                    view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return bitmap;
        } finally {
            view.destroyDrawingCache();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on raw view ids. The first case opens the color-wheel picker, and each of the
        // others sets one fixed color resource as ivMain's background.
        switch (v.getId()) {
            case 2131362225:
                // The picker starts from the default background color. Picking a color only shows
                // a toast with its hex value, for example -1 shows "0xffffffff". Only the ok
                // button applies the color, and cancel leaves the background unchanged.
                ColorDialogBuilder.with(v.getContext())
                        .setTitle("Choose text color")
                        .initialColor(ContextCompat.getColor(v.getContext(), 2131100413))
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .density(12)
                        .setOnColorSelectedListener(selectedColor -> Toast.makeText(v.getContext(), "On Color Selected: 0x" + Integer.toHexString(selectedColor), Toast.LENGTH_SHORT).show())
                        .setPositiveButton("ok", (dialog, selectedColor, allColors) -> binding.ivMain.setBackgroundColor(selectedColor))
                        .setNegativeButton("cancel", (dialog, which) -> {
                        })
                        .build()
                        .show();
                break;
            case 2131362230:
                binding.ivMain.setBackgroundColor(ContextCompat.getColor(v.getContext(), 2131099705));
                break;
            case 2131362231:
                binding.ivMain.setBackgroundColor(ContextCompat.getColor(v.getContext(), 2131099707));
                break;
            case 2131362232:
                binding.ivMain.setBackgroundColor(ContextCompat.getColor(v.getContext(), 2131099710));
                break;
            case 2131362234:
                binding.ivMain.setBackgroundColor(ContextCompat.getColor(v.getContext(), 2131100413));
                break;
            case 2131362235:
                binding.ivMain.setBackgroundColor(ContextCompat.getColor(v.getContext(), 2131099708));
                break;

        }
    }

    /**
     * Returns the bitmap behind ivMain's drawable. A null binding or drawable lands in the
     * NullPointerException branch and a drawable that is not a BitmapDrawable lands in the
     * ClassCastException branch. Both branches fall back to decoding the same fixed drawable
     * resource.
     */
    public Bitmap getImageBitmap() {
        try {
            ImageView imageView = binding.ivMain;
            imageView.invalidate();
            return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } catch (NullPointerException e) {
            Log.d("TAG", "NullPointerException: " + e.getMessage());
            return BitmapFactory.decodeResource(getResources(), 2131231117);
        } catch (ClassCastException e) {
            Log.d("TAG", "ClassCastException: " + e.getMessage());
            return BitmapFactory.decodeResource(getResources(), 2131231117);
        }
    }

    /**
     * Runs createOutlinedBitmap on a worker thread while a non-cancelable progress dialog is
     * shown. The thread dismisses the dialog when it finishes, and the dismiss listener then loads
     * the result into ivMain. The one-element array lets the thread's lambda store a result that
     * the listener reads later.
     */
    public void processingBitmap_Blur(final Bitmap bitmap, final int radius) {
        ProgressDialog progressDialog = ProgressDialog.show(rootView.getContext(), "", getString(2131886405), true);
        progressDialog.setCancelable(false);
        final Bitmap[] resultingBitmap = new Bitmap[1];
        new Thread(() -> {
            resultingBitmap[0] = PhotoBitmapUtils.createOutlinedBitmap(bitmap, radius, ImageHolder.getInstance().getBitmap());
            progressDialog.dismiss();
        }).start();
        progressDialog.setOnDismissListener(dialog -> {
            binding.ivMain.setAdjustViewBounds(true);
            Glide.with(rootView.getContext())
                    .load(resultingBitmap[0])
                    .into(binding.ivMain);
        });
    }

    /**
     * Calls show only when no saved state is detected. On API 26 and later it checks
     * FragmentManager.isStateSaved, and on every version it checks this fragment's own flag.
     * Calling show after state is saved throws IllegalStateException, which these checks avoid.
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
