/*
 * Hosts the photo page and the album page in a view pager and keeps two buttons marking the
 * current page. Taps move the pager, and the pager's page callback updates the buttons, so swipes
 * and taps stay in step.
 */
package com.calbedor.passportphotomaker.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.passportphotomaker.adapter.ViewPagerPhotoAdapter;
import com.calbedor.passportphotomaker.databinding.ActivityAllPhotoBinding;

/**
 * Gallery picker with two pages: every photo (page 0) and the albums (page 1). The two buttons
 * switch pages and show which one is current.
 */
public class ActivityAllPhoto extends AppCompatActivity {
    private ActivityAllPhotoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With this behaviour only the visible page's fragment is resumed; the other one stays
        // started.
        binding.viewPager.setAdapter(new ViewPagerPhotoAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The page callback does not fire for the first page, so the buttons are set by hand here.
        selectTab(0);

        binding.btnAll.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.btnAlbum.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void selectTab(int position) {
        binding.btnAll.setSelected(position == 0);
        binding.btnAlbum.setSelected(position == 1);
    }
}
