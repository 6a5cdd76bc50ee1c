/*
 * Links each settings row to one action. Upgrade opens billing through BaseUIActivity. Rate and
 * update show dialogs that can lead to the store page through openStorePage. Share sends the store
 * address as text, feedback opens a mail app, and the remaining rows open the policy page and the
 * support screen. The version label comes from the package manager, and onResume re-checks
 * membership each time the screen returns.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.Analytics;
import ads.AppActions;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySettingBinding;
import com.calbedor.passportphotomaker.ui.dialog.AppReviewDialog;
import com.calbedor.passportphotomaker.ui.dialog.UpdateDialog;

/**
 * Settings: upgrade (non-members), rate, share, feedback, privacy policy, support, update and the
 * app version.
 */
public class ActivitySetting extends BaseUIActivity {

    private ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("setting_page", "screen");

        try {
            // The lookup is for this app's own package. If it fails anyway, only the stack trace
            // is printed and the label keeps its previous text.
            binding.tvAppVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.layoutUpgradePremium.setOnClickListener(v -> startBillingActivity("setting_page"));
        binding.layoutRateApp.setOnClickListener(v -> new AppReviewDialog(this, new AppReviewDialog.OnRatingListener() {
            @Override
            public void onSubmit(int rate, boolean showRateDialog) {
                // The store opens only when the dialog asks for it; otherwise the rating simply
                // closes.
                if (showRateDialog) {
                    openStorePage();
                }
            }

            @Override
            public void onCancel() {
            }
        }).show());
        binding.layoutShareApp.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        });
        binding.layoutFeedback.setOnClickListener(v -> {
            // A mailto URI with ACTION_SENDTO offers only mail apps. The catch stops the case of
            // no mail app from crashing, though the user sees nothing.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email_feedback)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        binding.layoutPrivacyPolicy.setOnClickListener(v -> AppActions.openUrl(this, getString(R.string.link_policy)));
        binding.layoutSupport.setOnClickListener(v -> startActivity(new Intent(this, ActivitySupport.class)));
        binding.layoutUpdate.setOnClickListener(v -> new UpdateDialog(this, new UpdateDialog.UpdateListener() {
            @Override
            public void onUpdate() {
                openStorePage();
            }

            @Override
            public void onDismissed() {
            }
        }).show());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Members (also after buying from the upgrade row) see no upgrade row.
        binding.layoutUpgradePremium.setVisibility(PageMultiDexApplication.isVipMember() ? View.GONE : View.VISIBLE);
    }

    private void openStorePage() {
        // Shared by the rate and update dialogs, so both open the same store page through
        // AppActions.
        AppActions.openUrl(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
    }
}
