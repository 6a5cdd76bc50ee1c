/*
 * Shows a saved photo loaded from the "path" extra and sends it to the system print flow, with a
 * how-to-print help dialog. Printing is gated like other premium functions: VIP status, a
 * per-function mode string, free-trial and hybrid counters, billing, and rewarded ads via an offer
 * dialog and a polling timer. Every route that is granted access ends in startPrint, which prints
 * the bitmap held in ImageHolder rather than the file loaded from the path.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import ads.AdsManager;
import ads.Analytics;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityPrintBinding;
import com.calbedor.passportphotomaker.databinding.DialogHowToPrintBinding;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;
import com.calbedor.passportphotomaker.ui.dialog.RewardPrintPhotoOfferDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardItem;

public class ActivityPrint extends BaseUIActivity {
    /**
     * Kept so onDestroy can cancel polling for a rewarded ad; null until the first wait.
     */
    private CountDownTimer mCountDownTimerLoadAds;

    /**
     * Returns from billing; only an OK result, and only with ads enabled, leads to printing, after
     * an interstitial closes.
     */
    private final ActivityResultLauncher<Intent> mLauncherSubFunction =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                if (PageMultiDexApplication.isShowAds()) {
                                    AdsManager.getInstance().showInterstitialAdDirect(new AdsManager.InterstitialCallback() {
                                        @Override
                                        public void onProceed() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            startPrint();
                                        }
                                    }, ActivityPrint.this);
                                }
                            }
                        }
                    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPrintBinding binding = ActivityPrintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("print_photo_page", "screen");

        // A null view puts the banner into this screen's own banner include.
        if (PageMultiDexApplication.isShowAds()) {
            AdsManager.getInstance().loadBannerAd(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        }

        // All button listeners are wired inside this check, so with no intent the screen shows no
        // image and its buttons do nothing.
        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra gives a null path, which Glide is handed as-is.
            String path = intent.getStringExtra("path");
            Glide.with(ActivityPrint.this).load(path).into(binding.ivMain);

            binding.ripplePrint.setOnClickListener(v -> {

                Analytics.logSelectButton("print_photo_page", "screen", "btn_print_photo");

                // The decision matches the multi-copy screen: VIP users, or an unlocked reward in
                // "only_reward" mode, print directly.
                if (PageMultiDexApplication.isVipMember() ||
                        (PageMultiDexApplication.getPrefManager().isRewardUnlocked() &&
                                PageMultiDexApplication.getSubscriptionFunctionCase("btn_print_photo").equals("only_reward"))) {
                    startPrint();
                } else {
                    if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_print_photo").equals("only_reward")) {
                        showRewardFunctionDialog();
                    } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_print_photo").equals("only_intern")) {
                        startPrint();
                    } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_print_photo").equals("use_function")) {
                        // Free-trial mode: each print below the trial limit raises the stored
                        // count by one; at the limit billing opens.
                        if (PageMultiDexApplication.getPrefManager().getCountFreePrintPhoto() < PageMultiDexApplication.getNumberFreeTrialFunction("btn_print_photo")) {
                            PageMultiDexApplication.getPrefManager().setCountFreePrintPhoto(PageMultiDexApplication.getPrefManager().getCountFreePrintPhoto() + 1);
                            startPrint();
                        } else {
                            mLauncherSubFunction.launch(getBillingFunctionIntent("print_photo_page", "btn_print_photo"));
                        }
                    } else {
                        // Hybrid mode: each press below the hybrid limit uses up one count even if
                        // a rewarded ad must still be watched; at the limit billing opens.
                        if (PageMultiDexApplication.getPrefManager().getCountRewardPrintPhoto() < PageMultiDexApplication.getNumberHybridReward("btn_print_photo")) {
                            PageMultiDexApplication.getPrefManager().setCountRewardPrintPhoto(PageMultiDexApplication.getPrefManager().getCountRewardPrintPhoto() + 1);
                            if (PageMultiDexApplication.getPrefManager().isRewardUnlocked()) {
                                startPrint();
                            } else {
                                showRewardFunctionDialog();
                            }
                        } else {
                            mLauncherSubFunction.launch(getBillingFunctionIntent("print_photo_page", "btn_print_photo"));
                        }
                    }
                }

            });

            binding.rippleHowToPrint.setOnClickListener(view -> {

                Analytics.logSelectButton("print_photo_page", "screen", "btn_how_to_print");
                Analytics.logScreenView("how_to_print_page", "dialog");

                // The help dialog is built fresh on every tap; its window background is made
                // transparent so the layout's own shape shows, and OK dismisses it.
                Dialog dialog = new Dialog(ActivityPrint.this);
                DialogHowToPrintBinding dialogBinding = DialogHowToPrintBinding.inflate(LayoutInflater.from(ActivityPrint.this));
                dialog.setContentView(dialogBinding.getRoot());

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogBinding.rpOk.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            });

            // Closing goes through onBackPressed, which this class does not override.
            binding.ivClose.setOnClickListener(view -> onBackPressed());
        }
    }

    /**
     * Shows a wait dialog, requests a rewarded ad and polls roughly every second for up to 20
     * seconds.
     */
    private void setCountDownLoadAds() {
        showProgressDialog(getString(R.string.wait_ads_loading));

        AdsManager.getInstance().loadRewardedAd(ActivityPrint.this);

        mCountDownTimerLoadAds = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (AdsManager.getInstance().isRewardedReady()) {
                    Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "how_to_print_page", "dialog", "btn_print_photo");
                    hideProgressDialog();

                    AdsManager.getInstance().showRewardedAd(ActivityPrint.this, new AdsManager.RewardCallback() {
                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "how_to_print_page", "dialog", "btn_print_photo");
                            startPrint();
                        }

                        @Override
                        public void onRewardSkipped() {
                        }
                    }, "btn_print_photo", "how_to_print_page");

                    // Cancelling after the ad is shown stops repeat shows on later ticks and skips
                    // onFinish, so the wait dialog is hidden just before the ad.
                    this.cancel();
                }
            }

            public void onFinish() {
                hideProgressDialog();
            }
        }.start();
    }

    /**
     * Shows the print reward offer; an ad that is already loaded is shown immediately, otherwise
     * setCountDownLoadAds waits for one.
     */
    private void showRewardFunctionDialog() {

        Analytics.logCustomScreenEvent("big_rewarded_ad_prompt", "how_to_print_page", "screen", "btn_print_photo");

        RewardPrintPhotoOfferDialog offerDialog = new RewardPrintPhotoOfferDialog(this, new RewardPrintPhotoOfferDialog.RewardPrintPhotoListener() {
            @Override
            public void onWatchAds() {
                if (AdsManager.getInstance().isRewardedReady()) {

                    Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "how_to_print_page", "screen", "btn_print_photo");
                    Analytics.logRewardedAdPrompt("btn_print_photo", "how_to_print_page");

                    AdsManager.getInstance().showRewardedAd(ActivityPrint.this, new AdsManager.RewardCallback() {
                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "how_to_print_page", "screen", "btn_print_photo");
                            // Only a completed reward prints; skipping leaves the screen as it is.
                            startPrint();
                        }

                        @Override
                        public void onRewardSkipped() {
                        }
                    }, "btn_print_photo", "how_to_print_page");
                } else {
                    setCountDownLoadAds();
                }
            }

            @Override
            public void onClose() {

            }
        });

        offerDialog.show();
    }

    /**
     * Prints whatever bitmap ImageHolder currently holds, not the file named by the "path" extra.
     */
    private void startPrint() {
        Bitmap bitmap = ImageHolder.getInstance().getBitmap();
        PhotoBitmapUtils.printBitmap(this, bitmap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mCountDownTimerLoadAds != null) {
            mCountDownTimerLoadAds.cancel();
        }
        // The cancelled timer's onFinish will not run, so the wait dialog is closed here.
        hideProgressDialog();
    }
}
