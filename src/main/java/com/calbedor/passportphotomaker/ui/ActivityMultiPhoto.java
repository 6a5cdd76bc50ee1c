package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.Analytics;
import ads.AppDirectories;
import ads.AppPrefs;
import ads.FileUtils;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.adapter.GridViewPhotoAdapter;
import com.calbedor.passportphotomaker.databinding.ActivityMultiPhotoBinding;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;

import java.io.File;

import model.CardPhoto;

/**
 * The print sheet: the photo repeated as many times as fit on the chosen paper, each copy at the
 * card's real size in millimetres. Done saves the sheet and opens the print screen with it.
 */
public class ActivityMultiPhoto extends AppCompatActivity {

    private ActivityMultiPhotoBinding binding;
    private Bitmap photo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultiPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("multiple_copies_page", "screen");

        // Without extras, this defaults to one copy on 210 × 297 mm paper.
        int copies = getIntent().getIntExtra(ActivitySelectPaperSize.COPIES, 1);
        int pageHeight = getIntent().getIntExtra(ActivitySelectPaperSize.PAGE_HEIGHT, 297);
        int pageWidth = getIntent().getIntExtra(ActivitySelectPaperSize.PAGE_WIDTH, 210);

        CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
        // Without a stored card, the default card is used. For columns, 210 mm paper and a 35 mm
        // card give 210 / 40 = 5.25, so 5; at least one column is kept even when the card is wider
        // than the paper.
        if (cardPhoto == null) cardPhoto = FileUtils.createDefaultCard();
        // The same 5 mm spacing as PaperSizeAdapter counts the copies with.
        int spanCount = Math.max(1, (int) (pageWidth / (cardPhoto.getWidth() + 5.0F)));

        // The sheet is the paper at its real size.
        ViewGroup.LayoutParams params = binding.rlGrid.getLayoutParams();
        // The casts truncate to whole pixels.
        params.width = (int) PhotoBitmapUtils.mmToPixels(this, pageWidth);
        params.height = (int) PhotoBitmapUtils.mmToPixels(this, pageHeight);
        binding.rlGrid.setLayoutParams(params);

        // The photo is kept in a field so onRestart can put it back.
        photo = ImageHolder.getInstance().getBitmap();
        GridViewPhotoAdapter adapter = new GridViewPhotoAdapter(this);
        adapter.setData(copies, pageHeight, pageWidth, spanCount, photo);
        binding.gridViewPhoto.setLayoutManager(new GridLayoutManager(this, spanCount));
        binding.gridViewPhoto.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> finish());

        binding.tvDone.setOnClickListener(view -> {
            Analytics.logSelectButton("multiple_copies_page", "screen", "btn_done");
            Bitmap sheet = PhotoBitmapUtils.captureViewBitmap(this, binding.rlGrid);
            File file = AppDirectories.createPrinterPhotoFile(this);
            // If there is no file or the save fails, ImageHolder keeps the photo and the screen
            // stays open.
            if (file != null && PhotoBitmapUtils.saveAsJpeg(sheet, file.getPath())) {
                // The print screen gets the whole sheet through ImageHolder; onRestart restores
                // the single photo.
                ImageHolder.getInstance().setBitmap(sheet);
                new FileUtils.MediaScanClient(this, file);
                Intent intent = new Intent(this, ActivityPrint.class);
                intent.putExtra("path", file.getPath());
                startActivity(intent);
            } else {
                Toast.makeText(this, "Fail to save", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Back from printing: ImageHolder holds the photo again, not the sheet, for the next sheet. */
    @Override
    protected void onRestart() {
        super.onRestart();
        ImageHolder.getInstance().setBitmap(photo);
    }
}
