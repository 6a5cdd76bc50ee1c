/*
 * Shows the edited passport photo held in the ImageHolder singleton and lets the user remove the
 * background, add an outline or text, save the photo, or lay out multiple copies on paper.
 * Background removal, text, save and paper layout first copy the on-screen ImageView into
 * ImageHolder, so the next screen works on exactly what is displayed. Edits that return are
 * reloaded from ImageHolder with Glide. The multi-copy button is gated by VIP status, a
 * per-function mode string, stored counters and rewarded ads, and ends in
 * startSelectPaperSizeActivity. Saving goes through FragmentSave, an optional interstitial, then
 * SaveImageTask, which writes off the UI thread and opens ActivitySaved.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import ads.AdsManager;
import ads.Analytics;
import ads.AppDirectories;
import ads.FileUtils;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityPreview3Binding;
import com.calbedor.passportphotomaker.dialogFragment.FragmentOutLine;
import com.calbedor.passportphotomaker.dialogFragment.FragmentSave;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;
import com.calbedor.passportphotomaker.ui.dialog.ConfirmExitDialog;
import com.calbedor.passportphotomaker.ui.dialog.RewardCreateMultiCopiesOfferDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;

public class ActivityPreview3 extends BaseUIActivity {
    private ActivityPreview3Binding binding;

    /**
     * Kept so onDestroy can cancel the rewarded-ad polling timer started by setCountDownLoadAds;
     * it stays null until the first wait.
     */
    private CountDownTimer mCountDownTimerLoadAds;

    /**
     * Launcher for the add-text screen; on RESULT_OK the edited image is expected back in
     * ImageHolder and is redrawn, while any other result leaves the current view untouched.
     */
    private final ActivityResultLauncher<Intent> mLauncherAddText =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Glide.with(ActivityPreview3.this).load(ImageHolder.getInstance().getBitmap()).into(binding.ivMain);
                            }
                        }
                    });

    /**
     * Launcher for the billing screen reached when free or hybrid uses of multiple copies run out;
     * only an OK result leads on to paper-size selection.
     */
    private final ActivityResultLauncher<Intent> mLauncherSubFunction =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                // Only when ads are enabled does a result lead anywhere: an
                                // interstitial is shown, and paper-size selection opens once it
                                // closes, not in onProceed.
                                if (PageMultiDexApplication.isShowAds()) {
                                    AdsManager.getInstance().showInterstitialAdDirect(new AdsManager.InterstitialCallback() {
                                        @Override
                                        public void onProceed() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            startActivity(new Intent(ActivityPreview3.this, ActivitySelectPaperSize.class));
                                        }
                                    }, ActivityPreview3.this);
                                }
                            }
                        }
                    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreview3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("create_multiple_copies_page", "screen");

        // Non-VIP users get a big banner in the native ad container; for VIP users the container
        // is removed from layout so it takes no space.
        if (!PageMultiDexApplication.isVipMember()){
            AdsManager.getInstance().loadBannerAd(this, binding.nativeAdsLayout, PageMultiDexApplication.BIG_BANNER_ADS_PRINT_COPY_ID);
        } else {
            binding.nativeAdsLayout.setVisibility(View.GONE);
        }

        // The starting image is whatever the previous screen left in ImageHolder.
        Glide.with(this).load(ImageHolder.getInstance().getBitmap()).into(binding.ivMain);

        binding.tvBgRemove.setOnClickListener(view -> {

            Analytics.logSelectButton("create_multiple_copies_page", "screen", "btn_background_remover");

            // The ImageView is captured rather than reusing the held bitmap, so outline or text
            // changes shown on screen travel to the background remover.
            Bitmap shownBitmap = PhotoBitmapUtils.captureViewBitmap(ActivityPreview3.this, binding.ivMain);
            ImageHolder.getInstance().setBitmap(shownBitmap);
            startActivity(new Intent(this, ActivityBackgroundRemove.class));
        });

        binding.tvOutline.setOnClickListener(view -> {

            Analytics.logSelectButton("create_multiple_copies_page", "screen", "btn_add_an_outline");

            FragmentOutLine dialogFragment = new FragmentOutLine();
            dialogFragment.showAllowingStateLoss(getSupportFragmentManager(), "tag_outline");
            // The listener is set after the dialog is shown; on apply the view is reloaded from
            // ImageHolder, where the applied outline is expected to be.
            dialogFragment.setOutLineImage(new FragmentOutLine.OutLineImageListener() {
                @Override
                public void onOutlineApplied() {
                    Glide.with(ActivityPreview3.this).load(ImageHolder.getInstance().getBitmap()).into(binding.ivMain);
                }
            });
        });

        binding.ripplePrintMultiCopy.setOnRippleCompleteListener(view -> {

            Analytics.logSelectButton("create_multiple_copies_page", "screen", "btn_create_multiple_copies");

            // Access is granted outright to VIP users, or when a reward is already unlocked and
            // the mode is "only_reward"; otherwise the mode string chooses the branch below.
            if (PageMultiDexApplication.isVipMember() ||
                    (PageMultiDexApplication.getPrefManager().isRewardUnlocked() &&
                            PageMultiDexApplication.getSubscriptionFunctionCase("btn_create_multiple_copies").equals("only_reward"))){
                startSelectPaperSizeActivity();
            } else {
                // In "only_reward" mode without an unlocked reward, the user must watch a rewarded
                // ad via the offer dialog.
                if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_create_multiple_copies").equals("only_reward")) {
                    showRewardFunctionDialog("btn_create_multiple_copies");
                }

                else if(PageMultiDexApplication.getSubscriptionFunctionCase("btn_create_multiple_copies").equals("only_intern")) {
                    startSelectPaperSizeActivity();
                }

                else if(PageMultiDexApplication.getSubscriptionFunctionCase("btn_create_multiple_copies").equals("use_function")) {
                    // Free-trial mode: with a stored count of 2 and a trial limit of 3, the press
                    // raises the count to 3 and proceeds; the next press finds 3 < 3 false and
                    // opens billing.
                    if (PageMultiDexApplication.getPrefManager().getCountFreeCreateMultipleCopies() < PageMultiDexApplication.getNumberFreeTrialFunction("btn_create_multiple_copies")) {
                        PageMultiDexApplication.getPrefManager().setCountFreeCreateMultipleCopies(PageMultiDexApplication.getPrefManager().getCountFreeCreateMultipleCopies() + 1);
                        startSelectPaperSizeActivity();
                    } else {
                        mLauncherSubFunction.launch(getBillingFunctionIntent("create_multiple_copies_page", "btn_create_multiple_copies"));
                    }
                }

                else {
                    // Any other mode is a hybrid: each press below the hybrid limit spends one
                    // use, even when that use then requires a rewarded ad; at the limit, billing
                    // opens instead.
                    if (PageMultiDexApplication.getPrefManager().getCountRewardCreateMultipleCopies() < PageMultiDexApplication.getNumberHybridReward("btn_create_multiple_copies")) {
                        PageMultiDexApplication.getPrefManager().setCountRewardCreateMultipleCopies(PageMultiDexApplication.getPrefManager().getCountRewardCreateMultipleCopies() + 1);
                        // Within the hybrid allowance an unlocked reward skips the ad; otherwise
                        // the offer dialog is shown and the use is already counted.
                        if (PageMultiDexApplication.getPrefManager().isRewardUnlocked()) {
                            startSelectPaperSizeActivity();
                        } else {
                            showRewardFunctionDialog("btn_create_multiple_copies");
                        }
                    } else {
                        mLauncherSubFunction.launch(getBillingFunctionIntent("create_multiple_copies_page", "btn_create_multiple_copies"));
                    }
                }
            }

        });

        binding.tvAddText.setOnClickListener(view -> {

            Analytics.logSelectButton("create_multiple_copies_page", "screen", "btn_add_text");

            Bitmap shownBitmap = PhotoBitmapUtils.captureViewBitmap(ActivityPreview3.this, binding.ivMain);
            ImageHolder.getInstance().setBitmap(shownBitmap);
            Intent intent = new Intent(this, ActivityAddText.class);
            // Launched for a result so the text edits are redrawn on return.
            mLauncherAddText.launch(intent);
        });

        binding.tvSaveAs.setOnClickListener(view -> {

            Analytics.logSelectButton("create_multiple_copies_page", "screen", "btn_save_as");

            functionSave();
        });

        binding.ivBack.setOnClickListener(view -> {

            // The interstitial impression is logged whenever one is due, labelled by the
            // AFTER_TASK_FROM origin, before the exit path is chosen.
            if (AdsManager.getInstance().shouldShowInterstitial()) {
                if (PageMultiDexApplication.AFTER_TASK_FROM.equals("my_photo_page")) {
                    Analytics.logBigInterstitialImpression("after_task", "create_multiple_copies_page", "my_photo_page");
                } else {
                    Analytics.logBigInterstitialImpression("after_task", "create_multiple_copies_page", "edit_background_page");
                }
            }

            // The back icon exits directly through exitPage when the page-to-page interstitial is
            // enabled, skipping the confirm dialog that the system back path in onBackPressed
            // shows.
            if (PageMultiDexApplication.isShowAds() &&
                    PageMultiDexApplication.getIntersFromPageToPage("create_multiple_copies_page_edit_background_page").equals("yes")) {
                exitPage();
            } else {
                super.onBackPressed();
            }
        });
    }

    private void functionSave() {
        // Snapshots the displayed image before the save dialog opens, so the saved file matches
        // what is on screen.
        ImageHolder.getInstance().setBitmap(PhotoBitmapUtils.captureViewBitmap(ActivityPreview3.this, binding.ivMain));
        FragmentSave fragmentSave = FragmentSave.newInstance();
        fragmentSave.showAllowingStateLoss(getSupportFragmentManager(), "save_fra");
        fragmentSave.setOnImageSaved(new FragmentSave.ImageSavedListener() {
            @Override
            public void onImageSaved(String path, boolean isPng) {
                // A "yes" remote flag with ads enabled routes the save through an interstitial;
                // both of its callbacks start the same save, so the file is written whether the ad
                // proceeds or closes.
                if (PageMultiDexApplication.isShowAds() &&
                        PageMultiDexApplication.getIntersFromPageToPage("create_multiple_copies_page_photo_saved_page").equals("yes")) {
                    Log.d("AAA", "yes: ");
                    AdsManager.getInstance().showInterstitialAd(new AdsManager.InterstitialCallback() {
                        @Override
                        public void onProceed() {
                            if (isPng) {
                                // The file is created from the name chosen in FragmentSave plus an
                                // extension matching the isPng choice; the bitmap comes from
                                // ImageHolder, which functionSave filled just before.
                                File outputFile = AppDirectories.createVisaPassportFile(ActivityPreview3.this, path, ".png");
                                new SaveImageTask(outputFile.getPath(), true).execute(ImageHolder.getInstance().getBitmap());
                            } else {
                                File outputFile = AppDirectories.createVisaPassportFile(ActivityPreview3.this, path, ".jpg");
                                new SaveImageTask(outputFile.getPath(), false).execute(ImageHolder.getInstance().getBitmap());
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            if (isPng) {
                                File outputFile = AppDirectories.createVisaPassportFile(ActivityPreview3.this, path, ".png");
                                new SaveImageTask(outputFile.getPath(), true).execute(ImageHolder.getInstance().getBitmap());
                            } else {
                                File outputFile = AppDirectories.createVisaPassportFile(ActivityPreview3.this, path, ".jpg");
                                new SaveImageTask(outputFile.getPath(), false).execute(ImageHolder.getInstance().getBitmap());
                            }
                        }
                    }, ActivityPreview3.this);
                } else {
                    Log.d("AAA", "no: ");
                    // Without an interstitial the save starts at once, with the same format
                    // choice.
                    if (isPng) {
                        File outputFile = AppDirectories.createVisaPassportFile(ActivityPreview3.this, path, ".png");
                        new SaveImageTask(outputFile.getPath(), true).execute(ImageHolder.getInstance().getBitmap());
                    } else {
                        File outputFile = AppDirectories.createVisaPassportFile(ActivityPreview3.this, path, ".jpg");
                        new SaveImageTask(outputFile.getPath(), false).execute(ImageHolder.getInstance().getBitmap());
                    }
                }
            }
        });
    }

    /*SAVE THE EDITED IMAGE*/
    public final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {

        /**
         * Set in onPreExecute on the UI thread and read in onPostExecute for the saved screen's
         * folder extra.
         */
        public File outputFolder;
        public String filePath;
        public boolean isPng = false;

        /**
         * filePath must name the full target file, extension included; isPng picks the encoder in
         * doInBackground.
         */
        public SaveImageTask(String filePath, boolean isPng) {
            this.filePath = filePath;
            this.isPng = isPng;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            outputFolder = AppDirectories.getPublicDirectory(ActivityPreview3.this, "VisaPassport");
        }

        @Override
        public Boolean doInBackground(Bitmap... params) {

            // Only the first bitmap passed to execute is written; the encoder's boolean result
            // becomes the task result.
            if (isPng) {
                /*Saving as PNG format*/
                return PhotoBitmapUtils.saveAsPng(params[0], filePath);
            } else {
                /*Saving as JPEG format*/
                return PhotoBitmapUtils.saveAsJpeg(params[0], filePath);
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // On success the file is media-scanned so galleries can find it, and its name, path,
            // formatted size and modified date are passed to ActivitySaved; on failure only a
            // short toast is shown.
            if (result) {

                File savedFile = new File(filePath);
                /*MEDIA SCAN OF THE SAVED FILE*/
                new FileUtils.MediaScanClient(ActivityPreview3.this, savedFile);
                Intent intent = new Intent(ActivityPreview3.this, ActivitySaved.class);
                intent.putExtra("FOLDER_PATH", outputFolder.getPath());
                intent.putExtra("SAVED_PHOTO_NAME", savedFile.getName());
                intent.putExtra("SAVED_PHOTO_PATH", filePath);
                intent.putExtra("SAVED_PHOTO_SIZE", FileUtils.formatFileSize(savedFile.length()));
                intent.putExtra("SAVED_PHOTO_DATE", FileUtils.formatModifiedDate(filePath));
                startActivity(intent);
            } else {
                Toast.makeText(ActivityPreview3.this, "Fail to save", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setCountDownLoadAds(String functionKey) {
        // Shows a wait dialog, requests a rewarded ad, then polls for it.
        showProgressDialog(getString(R.string.wait_ads_loading));

        AdsManager.getInstance().loadRewardedAd(ActivityPreview3.this);

        // Polls about once a second for up to 20 seconds; if no ad becomes ready, onFinish only
        // hides the wait dialog and nothing unlocks.
        mCountDownTimerLoadAds = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (AdsManager.getInstance().isRewardedReady()) {
                    Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "create_multiple_copies_page", "dialog", "btn_create_multiple_copies");
                    hideProgressDialog();

                    AdsManager.getInstance().showRewardedAd(ActivityPreview3.this, new AdsManager.RewardCallback() {
                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "create_multiple_copies_page", "dialog", "btn_create_multiple_copies");
                            // Only a completed reward opens paper-size selection; a skipped reward
                            // leaves the user on this page.
                            startSelectPaperSizeActivity();
                        }

                        @Override
                        public void onRewardSkipped() {
                        }
                    }, functionKey, "create_multiple_copies_page");

                    // Cancelling after the first ready tick stops the ad being shown again on
                    // later ticks and skips onFinish, which is why hideProgressDialog is called
                    // before the ad.
                    this.cancel();
                }
            }

            public void onFinish() {
                hideProgressDialog();
            }
        }.start();
    }

    /**
     * Offers a rewarded ad for the given function key; if an ad is already loaded it is shown at
     * once, otherwise setCountDownLoadAds loads one and waits for it.
     */
    private void showRewardFunctionDialog(String functionKey) {

        Analytics.logCustomScreenEvent("big_rewarded_ad_prompt", "create_multiple_copies_page", "screen", "btn_create_multiple_copies");

        RewardCreateMultiCopiesOfferDialog offerDialog = new RewardCreateMultiCopiesOfferDialog(this, new RewardCreateMultiCopiesOfferDialog.RewardCreateMultiCopiesListener() {
            @Override
            public void onWatchAds() {
                if (AdsManager.getInstance().isRewardedReady()) {

                    Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "create_multiple_copies_page", "screen", "btn_create_multiple_copies");
                    Analytics.logRewardedAdPrompt("btn_create_multiple_copies", "create_multiple_copies_page");

                    AdsManager.getInstance().showRewardedAd(ActivityPreview3.this, new AdsManager.RewardCallback() {
                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "create_multiple_copies_page", "screen", "btn_create_multiple_copies");
                            startSelectPaperSizeActivity();
                        }

                        @Override
                        public void onRewardSkipped() {
                        }
                    }, functionKey, "create_multiple_copies_page");
                } else {
                    setCountDownLoadAds(functionKey);
                }
            }

            @Override
            public void onClose() {

            }
        });

        offerDialog.show();
    }

    private void startSelectPaperSizeActivity() {
        // Re-captures the view so the paper-size screen gets the current edits even when reached
        // from reward or billing callbacks.
        ImageHolder.getInstance().setBitmap(PhotoBitmapUtils.captureViewBitmap(ActivityPreview3.this, binding.ivMain));

        // The interstitial runs only in "only_intern" mode with ads on; both callbacks open
        // paper-size selection, so the user moves on whatever the ad does.
        if (PageMultiDexApplication.isShowAds() &&
                PageMultiDexApplication.getSubscriptionFunctionCase("btn_create_multiple_copies").equals("only_intern")){

            AdsManager.getInstance().showInterstitialAd(new AdsManager.InterstitialCallback() {
                @Override
                public void onProceed() {
                    startActivity(new Intent(ActivityPreview3.this, ActivitySelectPaperSize.class));
                }

                @Override
                public void onAdClosed() {
                    startActivity(new Intent(ActivityPreview3.this, ActivitySelectPaperSize.class));
                }
            }, ActivityPreview3.this);

        } else {
            startActivity(new Intent(this, ActivitySelectPaperSize.class));
        }
    }

    @Override
    public void onBackPressed() {
        // With the page-to-page interstitial enabled, leaving needs confirmation through a dialog;
        // "No" keeps the user here.
        if (PageMultiDexApplication.isShowAds() &&
                PageMultiDexApplication.getIntersFromPageToPage("create_multiple_copies_page_edit_background_page").equals("yes")) {

            ConfirmExitDialog confirmExitDialog = new ConfirmExitDialog(this, new ConfirmExitDialog.ConfirmExitListener() {
                @Override
                public void onYes() {
                    exitPage();
                }

                @Override
                public void onNo() {
                }
            });
            confirmExitDialog.show();
        } else {
            super.onBackPressed();
        }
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
