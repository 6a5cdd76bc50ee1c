/*
 * Shows PaperSizeAdapter in a vertical list and turns each pick into an ActivityMultiPhoto launch.
 * The adapter's callback gives the copy count and the page height and width. These travel as
 * extras under the public key constants below. This screen stays open beneath the sheet, so back
 * returns to the list.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.Analytics;

import com.calbedor.passportphotomaker.adapter.PaperSizeAdapter;
import com.calbedor.passportphotomaker.databinding.ActivitySelectPaperSizeBinding;

/**
 * Lists the paper sizes with the number of card copies that fit on each; a pick opens the sheet
 * of copies (ActivityMultiPhoto) for that page size.
 */
public class ActivitySelectPaperSize extends AppCompatActivity {

    public static final String COPIES = "COPIES";
    public static final String PAGE_HEIGHT = "PAGE_HEIGHT";
    public static final String PAGE_WIDTH = "PAGE_WIDTH";

    private ActivitySelectPaperSizeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPaperSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("select_paper_size_page", "screen");

        // The callback gives height before width, and they are stored under PAGE_HEIGHT and
        // PAGE_WIDTH in that order; mixing them up would turn the page sideways.
        PaperSizeAdapter adapter = new PaperSizeAdapter(this, (copies, h, w) -> {
            Intent intent = new Intent(ActivitySelectPaperSize.this, ActivityMultiPhoto.class);
            intent.putExtra(COPIES, copies);
            intent.putExtra(PAGE_HEIGHT, h);
            intent.putExtra(PAGE_WIDTH, w);
            startActivity(intent);
        });
        binding.rvPaperSize.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPaperSize.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> finish());
    }
}
