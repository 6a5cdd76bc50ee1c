/*
 * Shows the saved photo's path and display strings, which come from the launching intent's extras,
 * and loads the image with Glide. Share passes a FileProvider content URI to a chooser. Print
 * decodes the file into ImageHolder before starting ActivityPrint, and home clears back to
 * MainActivity. A star row keeps a rating, which the rate button sends to analytics; five stars
 * open the store page.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ads.Analytics;
import ads.ImageHolder;

import com.bumptech.glide.Glide;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySavedBinding;

import java.io.File;

/**
 * Shown after a save: the saved photo with its folder, name, size and date, and the ways on from
 * there (share, print, my photos, home) plus a star rating.
 */
public class ActivitySaved extends AppCompatActivity {

    private ActivitySavedBinding binding;
    private String savedPath;
    /**
     * 0 means no star is chosen yet, and the rate button refuses it.
     */
    private int rating = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("photo_saved_page", "screen");

        Intent intent = getIntent();
        // Glide, share and print all read the file at this path.
        savedPath = intent.getStringExtra("SAVED_PHOTO_PATH");
        binding.tvFolderPath.setText(intent.getStringExtra("FOLDER_PATH"));
        binding.tvImgName.setText(intent.getStringExtra("SAVED_PHOTO_NAME"));
        binding.tvImgSize.setText(intent.getStringExtra("SAVED_PHOTO_SIZE"));
        binding.tvImgDate.setText(intent.getStringExtra("SAVED_PHOTO_DATE"));
        Glide.with(this).load(savedPath).into(binding.ivMain);

        // No web address exists for this button.
        binding.btnGetWeb.setVisibility(View.GONE);

        binding.btnShare.setOnClickListener(view -> {
            Analytics.logSelectButton("photo_saved_page", "screen", "btn_share");
            // The authority is the package name plus ".provider". The read-grant flag lets the
            // chosen app open the URI without storage access.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(savedPath));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share"));
        });

        binding.btnPrint.setOnClickListener(view -> {
            Analytics.logSelectButton("photo_saved_page", "screen", "btn_print");
            // ActivityPrint prints the ImageHolder bitmap and shows "path".
            ImageHolder.getInstance().setBitmap(BitmapFactory.decodeFile(savedPath));
            Intent print = new Intent(this, ActivityPrint.class);
            print.putExtra("path", savedPath);
            startActivity(print);
        });

        binding.btnMyPhoto.setOnClickListener(view -> {
            Analytics.logSelectButton("photo_saved_page", "screen", "btn_my_photo");
            startActivity(new Intent(this, ActivityLibrary.class));
        });

        binding.ivHome.setOnClickListener(view -> {
            Intent home = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to the MainActivity already in the task and
            // removes the screens above it, rather than stacking a new one.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(home);
            finish();
        });

        binding.ivBack.setOnClickListener(view -> finish());

        ImageView[] stars = {binding.ivRate1, binding.ivRate2, binding.ivRate3, binding.ivRate4, binding.ivRate5};
        for (int i = 0; i < stars.length; i++) {
            // Each star gets its own value, 1 to 5. Tapping the third star sets rating 3, fills
            // stars 0 to 2 and empties stars 3 and 4.
            final int value = i + 1;
            stars[i].setOnClickListener(view -> {
                rating = value;
                for (int j = 0; j < stars.length; j++) {
                    stars[j].setImageResource(j < value ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
                }
            });
        }

        binding.rippleRate.setOnClickListener(view -> {
            if (rating == 0) {
                Toast.makeText(this, getString(R.string.you_must_choose_star), Toast.LENGTH_SHORT).show();
                return;
            }
            Analytics.logBigRate(rating);
            if (rating == 5) {
                // Tries the store app first. If no activity handles the market scheme, it falls
                // back to the store web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            } else {
                Toast.makeText(this, getString(R.string.thank_you_for_rating_app), Toast.LENGTH_SHORT).show();
            }
            // The row hides after any accepted rating, so the prompt appears once per visit.
            binding.rateLayout.setVisibility(View.GONE);
        });
    }
}
