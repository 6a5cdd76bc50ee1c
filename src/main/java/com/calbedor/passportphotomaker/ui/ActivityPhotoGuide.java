/*
 * Static photographer-guide screen: it logs its screen view and shows a native ad in layout type 1
 * whatever the user's VIP status, and the back icon closes it.
 */
package com.calbedor.passportphotomaker.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdsManager;
import ads.Analytics;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.databinding.ActivityPhotoGuideBinding;

public class ActivityPhotoGuide extends AppCompatActivity {
    public ActivityPhotoGuideBinding binding;
    private final int mNativeLayoutType = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("photographer_guide_page", "screen");

        AdsManager.getInstance().showNativeAd(this, PageMultiDexApplication.BIG_NATIVE_ADS_GUIDE_ID, mNativeLayoutType, binding.nativeAdsLayout, null);
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}
