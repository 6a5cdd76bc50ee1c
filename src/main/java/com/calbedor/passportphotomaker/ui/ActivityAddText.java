/*
 * Lets the user type text, pick a font and a colour, and place the text as a sticker over the
 * photo shown in a zoomable image view. Typing, the font sheet and the colour dialog each write
 * straight into the sticker panel, which holds the text's state; textColor only remembers the last
 * colour for the dialog. Ok runs an edit task on the ImageHolder bitmap, and its applyMatrix draws
 * the sticker onto the canvas it is given. showResult stores the result back in ImageHolder before
 * finishing, so the caller must read ImageHolder after RESULT_OK.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.Analytics;
import ads.ImageHolder;

import app.imageedit.ImageEditTask;

import colorpicker.ColorDialogBuilder;

import com.calbedor.passportphotomaker.databinding.ActivityAddTextBinding;
import com.calbedor.passportphotomaker.dialogFragment.FragmentFontText;
import com.flask.colorpicker.ColorPickerView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * Adds a line of text over the photo held in ImageHolder: the typed text is a sticker that can be
 * moved, with a font and a colour. Ok draws it into the photo and returns RESULT_OK with the new
 * bitmap in ImageHolder; cancel returns RESULT_CANCELED.
 */
public class ActivityAddText extends AppCompatActivity {

    public ImageViewTouch mainImage;
    private ActivityAddTextBinding binding;
    /**
     * The last chosen colour, so the colour dialog opens on it; black until the user picks
     * another.
     */
    private int textColor = Color.BLACK;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("add_text_page", "screen");

        mainImage = binding.ivImagePrint;
        // FIT_TO_SCREEN scales the whole photo into the view, so screen positions differ from
        // bitmap pixels.
        mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mainImage.setImageBitmap(ImageHolder.getInstance().getBitmap());

        binding.textStickerPanel.setTextColor(textColor);
        binding.etInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is copied on every edit, so the sticker always shows exactly what
                // is in the field, including an empty string.
                binding.textStickerPanel.setText(s.toString());
            }
        });

        binding.ivFontText.setOnClickListener(view -> {
            FragmentFontText fragmentFontText = FragmentFontText.newInstance();
            // The callback is set before show so that a font chosen in the sheet reaches the
            // sticker at once.
            fragmentFontText.setOnFontSelected(typeface -> binding.textStickerPanel.setTypeface(typeface));
            fragmentFontText.show(getSupportFragmentManager(), "font_text");
        });

        binding.ivColorWheel.setOnClickListener(view -> ColorDialogBuilder.with(this)
                .setTitle("Choose text color")
                .initialColor(textColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                    // The remembered colour and the sticker change only on ok; cancel leaves both
                    // as they were.
                    textColor = selectedColor;
                    binding.textStickerPanel.setTextColor(selectedColor);
                })
                .setNegativeButton("cancel", (dialog, which) -> {
                })
                .build()
                .show());

        binding.ivKeyBoard.setOnClickListener(view -> {
            // The field is focused first because showSoftInput acts on the view that has input
            // focus.
            binding.etInputText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etInputText, InputMethodManager.SHOW_IMPLICIT);
        });

        binding.ivCancel.setOnClickListener(view -> {
            // ImageHolder is left untouched, so the caller still has the photo it passed in.
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        binding.ivOk.setOnClickListener(view -> {
            Analytics.logSelectButton("add_text_page", "screen", "btn_ok");
            new AddTextTask(this).execute(ImageHolder.getInstance().getBitmap());
        });
    }

    /**
     * Draws the text sticker into a copy of the photo, where it shows on screen.
     */
    private final class AddTextTask extends ImageEditTask {

        AddTextTask(ActivityAddText activity) {
            super(activity);
        }

        @Override
        public void applyMatrix(Canvas canvas, Matrix matrix) {
            // The sticker panel and the photo view may not share an origin or padding: move the
            // sticker's coordinates into the photo view's content area before the inverse matrix.
            int[] stickerLocation = new int[2];
            int[] imageLocation = new int[2];
            binding.textStickerPanel.getLocationInWindow(stickerLocation);
            mainImage.getLocationInWindow(imageLocation);
            Matrix toBitmap = new Matrix();
            // This is the offset of the sticker panel inside the photo view's content. For
            // example, with the panel at window (0, 200), the view at (0, 150) and a top padding
            // of 10, the translation is (0, 40), so the text's origin lands 40 pixels down in the
            // view's content.
            toBitmap.setTranslate(stickerLocation[0] - imageLocation[0] - mainImage.getPaddingLeft(),
                    stickerLocation[1] - imageLocation[1] - mainImage.getPaddingTop());
            // postConcat runs the offset first and the passed matrix second; swapping the order
            // would scale the offset too.
            toBitmap.postConcat(matrix);
            binding.textStickerPanel.drawText(canvas, toBitmap);
        }

        @Override
        public void showResult(Bitmap result) {
            ImageHolder.getInstance().setBitmap(result);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
