/*
 * Sends the photo held in ImageHolder to ActivityBackgroundRemove, with the AUTO_CUT extra
 * choosing the mode. The manual button goes there directly. The auto button passes through
 * checkAutoCut, whose branches may show an interstitial, offer a reward or launch the billing
 * screen through mLauncherSubFunction. The reward paths share setCountDownLoadAds and
 * showRewardedAd. Every grant of access ends in startRemoveBackground(true), and analytics events
 * are logged under PAGE at each step.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import ads.AdsManager;
import ads.Analytics;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityPreview2Binding;
import com.calbedor.passportphotomaker.ui.dialog.RewardRemoveBackgroundOfferDialog;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Shows the adjusted photo and offers the two ways to remove its background: the automatic cut
 * (gated like the other paid functions, key "btn_auto_cut") and the manual eraser.
 */
public class ActivityPreview2 extends BaseUIActivity {
    private static final String FUNCTION_KEY = "btn_auto_cut";
    private static final String PAGE = "remove_background_page";

    private ActivityPreview2Binding binding;
    /**
     * Kept in a field so that onDestroy can stop the reward wait.
     */
    private CountDownTimer mCountDownTimerLoadAds;

    /**
     * The billing screen returns RESULT_OK from its watch-ads close; the auto cut then opens after
     * the interstitial, or at once when none is shown.
     */
    private final ActivityResultLauncher<Intent> mLauncherSubFunction =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // The launcher is registered in a field initializer, because
                // registerForActivityResult must be called before the activity is started. Any
                // result other than RESULT_OK leaves the user on this screen.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (PageMultiDexApplication.isShowAds()) {
                        // Both callbacks open the auto cut, so the user gets there whichever one
                        // the ad manager calls.
                        AdsManager.getInstance().showInterstitialAdDirect(new AdsManager.InterstitialCallback() {
                            @Override
                            public void onProceed() {
                                startRemoveBackground(true);
                            }

                            @Override
                            public void onAdClosed() {
                                startRemoveBackground(true);
                            }
                        }, ActivityPreview2.this);
                    } else {
                        startRemoveBackground(true);
                    }
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreview2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView(PAGE, "screen");

        // Shows whatever bitmap ImageHolder currently holds.
        binding.ivImage.setImageBitmap(ImageHolder.getInstance().getBitmap());

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.manualRemoveBg.setOnClickListener(v -> {
            Analytics.logSelectButton(PAGE, "screen", "btn_manual_cut");
            startRemoveBackground(false);
        });
        binding.autoRemoveBg.setOnClickListener(v -> {
            Analytics.logSelectButton(PAGE, "screen", FUNCTION_KEY);
            checkAutoCut();
        });
    }

    /**
     * The access check of the paid functions: VIP passes; an unlocked reward counts only in the
     * "only_reward" case; then only_reward, only_intern, use_function (free trial counter) and
     * any other case (hybrid counter, then the reward dialog).
     */
    private void checkAutoCut() {
        String functionCase = PageMultiDexApplication.getSubscriptionFunctionCase(FUNCTION_KEY);
        // An unlocked reward grants access only when the case is "only_reward". Example: with the
        // reward unlocked but the case "use_function", the free-trial counter branch still
        // decides.
        if (PageMultiDexApplication.isVipMember() ||
                (PageMultiDexApplication.getPrefManager().isRewardUnlocked() && functionCase.equals("only_reward"))) {
            startRemoveBackground(true);
        } else if (functionCase.equals("only_reward")) {
            showRewardFunctionDialog();
        } else if (functionCase.equals("only_intern")) {
            if (PageMultiDexApplication.isShowAds()) {
                AdsManager.getInstance().showInterstitialAd(new AdsManager.InterstitialCallback() {
                    @Override
                    public void onProceed() {
                        startRemoveBackground(true);
                    }

                    @Override
                    public void onAdClosed() {
                        startRemoveBackground(true);
                    }
                }, ActivityPreview2.this);
            } else {
                startRemoveBackground(true);
            }
        } else if (functionCase.equals("use_function")) {
            // Example: with a free-trial limit of 3 and the counter at 2, the counter becomes 3
            // and the cut opens. The next tap finds 3 < 3 false and launches billing.
            if (PageMultiDexApplication.getPrefManager().getCountFreeAutoCut() < PageMultiDexApplication.getNumberFreeTrialFunction(FUNCTION_KEY)) {
                PageMultiDexApplication.getPrefManager().setCountFreeAutoCut(PageMultiDexApplication.getPrefManager().getCountFreeAutoCut() + 1);
                startRemoveBackground(true);
            } else {
                mLauncherSubFunction.launch(getBillingFunctionIntent(PAGE, FUNCTION_KEY));
            }
        } else {
            // The hybrid counter is raised before the unlock check, so each tap below the limit
            // uses one count even when it only brings up the reward dialog.
            if (PageMultiDexApplication.getPrefManager().getCountRewardAutoCut() < PageMultiDexApplication.getNumberHybridReward(FUNCTION_KEY)) {
                PageMultiDexApplication.getPrefManager().setCountRewardAutoCut(PageMultiDexApplication.getPrefManager().getCountRewardAutoCut() + 1);
                if (PageMultiDexApplication.getPrefManager().isRewardUnlocked()) {
                    startRemoveBackground(true);
                } else {
                    showRewardFunctionDialog();
                }
            } else {
                mLauncherSubFunction.launch(getBillingFunctionIntent(PAGE, FUNCTION_KEY));
            }
        }
    }

    private void showRewardFunctionDialog() {
        Analytics.logCustomScreenEvent("big_rewarded_ad_prompt", PAGE, "screen", FUNCTION_KEY);
        new RewardRemoveBackgroundOfferDialog(this, new RewardRemoveBackgroundOfferDialog.RewardOfferListener() {
            @Override
            public void onWatchAds() {
                // A ready ad is shown at once; otherwise one is loaded and polled for.
                if (AdsManager.getInstance().isRewardedReady()) {
                    showRewardedAd();
                } else {
                    setCountDownLoadAds();
                }
            }

            // Declining only closes the offer; no count is given back.
            @Override
            public void onDeclined() {
            }
        }).show();
    }

    /**
     * Waits up to 20 s for a rewarded ad, checking every second.
     */
    private void setCountDownLoadAds() {
        showProgressDialog(getString(R.string.loading_ads_please_wait));
        AdsManager.getInstance().loadRewardedAd(ActivityPreview2.this);
        // Waits 20000 ms and checks readiness on each 1000 ms tick. On timeout only the wait
        // dialog closes, and the user has to tap again.
        mCountDownTimerLoadAds = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (AdsManager.getInstance().isRewardedReady()) {
                    hideProgressDialog();
                    showRewardedAd();
                    // Cancelling the timer stops further ticks and onFinish, so the ad is shown
                    // once.
                    this.cancel();
                }
            }

            public void onFinish() {
                hideProgressDialog();
            }
        }.start();
    }

    private void showRewardedAd() {
        Analytics.logCustomScreenEvent("big_rewarded_ad_impression", PAGE, "screen", FUNCTION_KEY);
        AdsManager.getInstance().showRewardedAd(ActivityPreview2.this, new AdsManager.RewardCallback() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                Analytics.logCustomScreenEvent("big_rewarded_ad_complete", PAGE, "screen", FUNCTION_KEY);
                // Only a completed reward opens the cut; a skipped ad does nothing.
                startRemoveBackground(true);
            }

            @Override
            public void onRewardSkipped() {
            }
        }, FUNCTION_KEY, PAGE);
    }

    private void startRemoveBackground(boolean autoCut) {
        Intent intent = new Intent(this, ActivityBackgroundRemove.class);
        // true for the automatic cut, false for the manual eraser.
        intent.putExtra("AUTO_CUT", autoCut);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when no reward wait was started.
        if (mCountDownTimerLoadAds != null) {
            mCountDownTimerLoadAds.cancel();
        }
        // The cancelled timer's onFinish will not run, so the wait dialog is closed here.
        hideProgressDialog();
    }
}
