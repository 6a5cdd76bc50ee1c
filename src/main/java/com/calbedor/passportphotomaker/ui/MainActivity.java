/*
 * Runs the main screen: it builds the layout through view binding, loads a native ad, and sends
 * button taps to the photo-size, library, guide, settings and billing screens. A new-photo tap
 * passes through a gate picked by a per-button mode string from PageMultiDexApplication. That gate
 * can enter directly, ask for a rewarded ad, count a free trial or reward allowance, or fall back
 * to the billing screen. Purchase success arrives as a broadcast that is registered in onResume
 * and unregistered in onStop, tracked by receiverRegistered. A network receiver lives from
 * onCreate to onDestroy. Storage access is checked before the library opens, and is requested
 * through a dialog and then either a settings screen or a runtime request.
 */
package com.calbedor.passportphotomaker.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import ads.AdsManager;
import ads.Analytics;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityMainBinding;
import com.calbedor.passportphotomaker.ui.dialog.BackToExitDialog;
import com.calbedor.passportphotomaker.ui.dialog.RewardAddNewPhotoOfferDialog;
import com.google.android.gms.ads.rewarded.RewardItem;

import listener.PermissionCallback;

import permission.PermissionRequest;

import java.util.List;

import dialog.NativeAdsDialog;
import dialog.PermissionDialog;

import receiver.NetworkChangeReceiver;

public class MainActivity extends BaseUIActivity {

    private long lastClickTime;
    /**
     * Holds the running rewarded-ad wait timer so onDestroy can cancel it; it stays null until
     * setCountDownLoadAds first runs.
     */
    private CountDownTimer mCountDownTimerLoadAds;

    /**
     * Created and registered in onCreate for connectivity changes; onDestroy unregisters it and
     * sets it to null.
     */
    private BroadcastReceiver mNetworkChangeReceiver;

    /**
     * Passed together with mAdNativeId to both initView and NetworkChangeReceiver, so both
     * native-ad loads use the same layout type and ad unit.
     */
    private final int mNativeLayoutType = 4;
    private final String mAdNativeId = PageMultiDexApplication.BIG_NATIVE_ADS_ID;

    private ActivityMainBinding binding;
    /**
     * True while mBroadcastReceiver is registered; onResume reads it to avoid a second
     * registration, and onStop resets it.
     */
    private boolean receiverRegistered;

    /**
     * Acts only on the ACTION_SUCCESSFUL_PURCHASE action; the field is non-null from construction,
     * so the first onResume takes the registering branch.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife.bind runs after setContentView so that its view lookups find the inflated
        // layout.
        ButterKnife.bind(this);

        Analytics.logScreenView("passport_page", "screen");

        // Gets the same ad id, layout type and container as initView and stays registered until
        // onDestroy.
        mNetworkChangeReceiver = new NetworkChangeReceiver(this, mAdNativeId, mNativeLayoutType, binding.nativeAdsLayout, null);
        registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initView();
        initEvent();
        initBilling();
        // Only a non-VIP user on the first run is sent to the billing splash. The first-run flag
        // is cleared before that launch, so later launches skip it; setOpenAds(false) is called
        // first.
        if (!PageMultiDexApplication.isVipMember() && PageMultiDexApplication.getPrefManager().getIsFirstRunApp()) {
            PageMultiDexApplication.getPrefManager().setIsFirstRunApp(false);
            PageMultiDexApplication.setOpenAds(false);
            startBillingSplashActivity();
        }
    }

    // Waits up to 20 seconds for the rewarded ad to load, then shows it.
    private void setCountDownLoadAds() {
        // The wait dialog opens before loading starts. With a 20000 ms total and a 1000 ms
        // interval, onTick polls readiness about once a second, so an ad that is ready after 3 s
        // is shown on the next tick.
        showProgressDialog(getString(R.string.waiting_text));
        AdsManager.getInstance().loadRewardedAd(this);
        mCountDownTimerLoadAds = new CountDownTimer(20 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (AdsManager.getInstance().isRewardedReady()) {
                    Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "passport_page", "dialog", "btn_new_photo");
                    hideProgressDialog();
                    AdsManager.getInstance().showRewardedAd(
                            MainActivity.this,
                            new AdsManager.RewardCallback() {
                                @Override
                                public void onRewarded(RewardItem reward) {
                                    Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "passport_page", "dialog", "btn_new_photo");
                                    startCreateNewPhotoActivity();
                                }

                                @Override
                                public void onRewardSkipped() {
                                }
                            },
                            "btn_new_photo",
                            "passport_page"
                    );
                    // Cancelling right after showing stops later ticks from showing the ad again;
                    // onFinish then does not run, which is why the dialog was hidden just above.
                    cancel();
                }
            }

            // Reached only if no tick found the ad ready within 20 s; the dialog closes and
            // nothing else happens.
            public void onFinish() {
                hideProgressDialog();
            }
        }.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerLoadAds != null) {
            mCountDownTimerLoadAds.cancel();
        }
        // The cancelled timer's onFinish will not run, so the wait dialog is closed here.
        hideProgressDialog();
        if (mNetworkChangeReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered; the catch lets
                // destroy continue, and the field is nulled either way.
                unregisterReceiver(mNetworkChangeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mNetworkChangeReceiver = null;
        }
    }

    /**
     * Offers a rewarded ad in exchange for the new-photo action. A loaded ad plays at once;
     * otherwise setCountDownLoadAds loads one and waits. On either path the photo-size flow opens
     * only when onRewarded fires.
     */
    private void showRewardFunctionDialog() {
        Analytics.logCustomScreenEvent("big_rewarded_ad_prompt", "passport_page", "screen", "btn_new_photo");
        RewardAddNewPhotoOfferDialog dialog = new RewardAddNewPhotoOfferDialog(this, new RewardAddNewPhotoOfferDialog.RewardAddNewPhotoListener() {
            @Override
            public void onWatchAds() {
                if (AdsManager.getInstance().isRewardedReady()) {
                    Analytics.logCustomScreenEvent("big_rewarded_ad_impression", "passport_page", "screen", "btn_new_photo");
                    Analytics.logRewardedAdPrompt("btn_new_photo", "passport_page");
                    AdsManager.getInstance().showRewardedAd(
                            MainActivity.this,
                            new AdsManager.RewardCallback() {
                                @Override
                                public void onRewarded(RewardItem reward) {
                                    Analytics.logCustomScreenEvent("big_rewarded_ad_complete", "passport_page", "screen", "btn_new_photo");
                                    startCreateNewPhotoActivity();
                                }

                                @Override
                                public void onRewardSkipped() {

                                }
                            },
                            "btn_new_photo",
                            "passport_page"
                    );
                } else {
                    setCountDownLoadAds();
                }
            }

            @Override
            public void onClose() {

            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop unregisters mBroadcastReceiver but keeps it, so the first resume after a stop
        // registers it again.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        } else {
            IntentFilter successfulFilter = new IntentFilter();
            successfulFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
            // The receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps
            // cannot reach it. The flag stops a repeat registration when onResume runs again
            // without an onStop in between.
            if (!receiverRegistered) {
                ContextCompat.registerReceiver(this, mBroadcastReceiver, successfulFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                receiverRegistered = true;
            }
        }

    }

    /**
     * Hides the upgrade icon and the native ad, then records the purchase by SKU: the lifetime
     * no-ads SKU sets the no-ads preference, and any other SKU marks the user as VIP.
     */
    private void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.txt_purchase_successful), Toast.LENGTH_SHORT).show();
        binding.ivSub.setVisibility(View.GONE);
        binding.nativeAdsLayout.setVisibility(View.GONE);
        String currentSku = PageMultiDexApplication.CURRENT_SKU;
        if (currentSku.equals(PageMultiDexApplication.LIFETIME_NO_ADS_SKU)) {
            PageMultiDexApplication.getPrefManager().setBoughtNoAds(true);
        } else {
            PageMultiDexApplication.setVipMember(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters whenever the receiver object exists, catching the exception thrown if it was
        // not registered. Resetting receiverRegistered lets the next onResume register it again.
        if (mBroadcastReceiver != null) {
            try {
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiverRegistered = false;
        }
    }


    private void checkPermission() {

        // Runtime request for the legacy read and write storage permissions. If they are granted
        // the library opens; if they are denied a toast lists the denied permission names.
        PermissionRequest.getInstance().withCallback(new PermissionCallback() {

            @Override
            public void onGranted() {

                startLibraryActivity();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

                Toast.makeText(MainActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }

        })
                .withRationale("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * The settings screen's result code is ignored and checkPermissionR is checked again, so
     * returning with the back key still opens the library when access was granted.
     */
    private final ActivityResultLauncher<Intent> mLauncherAllFilesAccess = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (checkPermissionR()) {
                        startLibraryActivity();
                    } else {
                        Toast.makeText(MainActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    /**
     * Result code -1 is Activity.RESULT_OK. Only with that code, and only when ads are enabled, an
     * interstitial is shown and closing it opens the photo-size screen; onProceed does nothing.
     */
    private final ActivityResultLauncher<Intent> mLauncherSubFunction = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == -1) {
                        if (PageMultiDexApplication.isShowAds()) {
                            AdsManager.getInstance().showInterstitialAdDirect(new AdsManager.InterstitialCallback() {
                                @Override
                                public void onAdClosed() {
                                    startActivity(new Intent(MainActivity.this, ActivityPhotoSize.class));
                                }

                                @Override
                                public void onProceed() {

                                }
                            }, MainActivity.this);
                        }
                    }
                }
            });

    /**
     * On Android 11 (API 30) and later it returns true without checking. Below that, both storage
     * permissions must be granted, so read granted with write denied gives false.
     */
    private boolean checkPermissionR() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        } else {
            int readResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return readResult == PackageManager.PERMISSION_GRANTED &&
                    writeResult == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * On API 30 and later it opens the per-app all-files access settings, and both settings routes
     * report back through mLauncherAllFilesAccess. Older versions go to the runtime request in
     * checkPermission.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                mLauncherAllFilesAccess.launch(intent);
            } catch (Exception e) {
                // Fall back to the general all-files access settings screen
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                mLauncherAllFilesAccess.launch(intent);
            }
        } else {
            checkPermission();
        }
    }

    /**
     * Loads the native ad into its container and shows the upgrade icon only for non-VIP users;
     * buySuccess hides the icon again after a purchase.
     */
    private void initView() {
        AdsManager.getInstance().showNativeAd(this, mAdNativeId, mNativeLayoutType, binding.nativeAdsLayout, null);
        if (PageMultiDexApplication.isVipMember()) {
            binding.ivSub.setVisibility(View.GONE);
        } else {
            binding.ivSub.setVisibility(View.VISIBLE);
        }

    }

    private void initEvent() {
        binding.rippleNewPhoto.setOnRippleCompleteListener(view -> {
            Analytics.logSelectButton("passport_page", "screen", "btn_new_photo");
            // The mode string from getSubscriptionFunctionCase picks the gate. VIP users, and
            // users with the reward unlocked in only_reward mode, go straight in. Other
            // only_reward users must watch the rewarded ad. In only_intern mode,
            // startCreateNewPhotoActivity adds an interstitial.
            if (PageMultiDexApplication.isVipMember() || (PageMultiDexApplication.getPrefManager().isRewardUnlocked() && PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo").equals("only_reward"))) {
                startCreateNewPhotoActivity();
            } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo").equals("only_reward")) {
                showRewardFunctionDialog();
            } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo").equals("only_intern")) {
                startCreateNewPhotoActivity();
            } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo").equals("use_function")) {
                // A counted free trial: with a trial limit of 3, the first three taps raise the
                // stored count from 0 to 3 and open the photo-size screen. The fourth tap launches
                // billing through mLauncherSubFunction.
                if (PageMultiDexApplication.getPrefManager().getCountFreeCreateNew() < PageMultiDexApplication.getNumberFreeTrialFunction("btn_new_photo")) {
                    PageMultiDexApplication.getPrefManager().setCountFreeCreateNew(PageMultiDexApplication.getPrefManager().getCountFreeCreateNew() + 1);
                    startCreateNewPhotoActivity();
                } else {
                    mLauncherSubFunction.launch(getBillingFunctionIntent("passport_page", "btn_new_photo"));
                }
            } else {
                // Any other mode spends a reward allowance. With getNumberHybridReward equal to 2,
                // the first two taps raise the count to 1 and then 2; each either opens directly
                // (reward unlocked) or shows the reward offer, and the third tap goes to billing.
                // The count rises before the dialog, even if the ad is later skipped.
                if (PageMultiDexApplication.getPrefManager().getCountRewardCreateNew() < PageMultiDexApplication.getNumberHybridReward("btn_new_photo")) {
                    PageMultiDexApplication.getPrefManager().setCountRewardCreateNew(PageMultiDexApplication.getPrefManager().getCountRewardCreateNew() + 1);
                    if (PageMultiDexApplication.getPrefManager().isRewardUnlocked()) {
                        startCreateNewPhotoActivity();
                    } else {
                        showRewardFunctionDialog();
                    }
                } else {
                    mLauncherSubFunction.launch(getBillingFunctionIntent("passport_page", "btn_new_photo"));
                }
            }
        });
        binding.ivSetting.setOnClickListener(view -> {
            Analytics.logSelectButton("passport_page", "screen", "btn_setting");
            startActivity(new Intent(MainActivity.this, ActivitySetting.class));
        });

        binding.ivGuide.setOnClickListener(view -> {
            Analytics.logSelectButton("passport_page", "screen", "btn_icon_book");
            final Intent intent = new Intent(MainActivity.this, ActivityPhotoGuide.class);
            // An interstitial comes before the guide only when ads are on and the page-to-page
            // flag is yes. The impression is logged only when shouldShowInterstitial reports that
            // one will show. Both callbacks open the guide, so navigation happens whether or not
            // an ad appears.
            if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("passport_page_photographer_guide_page").equals("yes")) {
                if (AdsManager.getInstance().shouldShowInterstitial()) {
                    Analytics.logBigInterstitialImpression("after_task", "passport_page", "photographer_guide_page");
                }
                AdsManager.getInstance().showInterstitialAd(
                        new AdsManager.InterstitialCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(intent);
                            }

                            @Override
                            public void onProceed() {
                                startActivity(intent);
                            }
                        },
                        this
                );
            } else {
                startActivity(intent);
            }
        });

        binding.rippleMyPhoto.setOnRippleCompleteListener(view -> {
            Analytics.logSelectButton("passport_page", "screen", "btn_my_photo");
            if (checkPermissionR()) {
                startLibraryActivity();
            } else {
                // The listener's onAllow ("Allow") is what starts the permission request; onCancel
                // ("Refuse") does nothing.
                Dialog dialog = new PermissionDialog(MainActivity.this, new PermissionDialog.PermissionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAllow() {
                        requestPermission();
                    }
                });
                // The transparent window background removes the default dialog frame behind the
                // dialog's own layout.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
            }
        });
        binding.ivSub.setOnClickListener(view -> {
            Analytics.logSelectButton("passport_page", "screen", "btn_icon_diamond");
            startBillingActivity("passport_page");
        });

        binding.btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NativeAdsDialog(MainActivity.this).show();
            }
        });
    }

    /**
     * Adds an interstitial only in only_intern mode with ads enabled, and both of its callbacks
     * open the photo-size screen; every other mode opens that screen directly.
     */
    private void startCreateNewPhotoActivity() {
        if (PageMultiDexApplication.isShowAds() &&
                PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo").equals("only_intern")) {
            AdsManager.getInstance().showInterstitialAd(
                    new AdsManager.InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(MainActivity.this, ActivityPhotoSize.class));
                        }

                        @Override
                        public void onProceed() {
                            startActivity(new Intent(MainActivity.this, ActivityPhotoSize.class));
                        }
                    },
                    this
            );
        } else {
            startActivity(new Intent(MainActivity.this, ActivityPhotoSize.class));
        }
    }

    private void startLibraryActivity() {
        // Follows the same pattern as the guide button, using the my-photo page flag and logging
        // the impression as before_task.
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("passport_page_my_photo_page").equals("yes")) {
            if (AdsManager.getInstance().shouldShowInterstitial()) {
                Analytics.logBigInterstitialImpression("before_task", "passport_page", "my_photo_page");
            }
            AdsManager.getInstance().showInterstitialAd(
                    new AdsManager.InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(MainActivity.this, ActivityLibrary.class));
                        }

                        @Override
                        public void onProceed() {
                            startActivity(new Intent(MainActivity.this, ActivityLibrary.class));
                        }
                    },
                    this
            );
        } else {
            startActivity(new Intent(MainActivity.this, ActivityLibrary.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Non-VIP users must confirm in BackToExitDialog, while VIP users exit at once. Exiting
        // turns off open ads, finishes this activity and those below it with the same affinity,
        // and then ends the process with System.exit(0).
        if (!PageMultiDexApplication.isVipMember()) {
            BackToExitDialog dialog = new BackToExitDialog(this, this);
            dialog.setOnExitListener(new BackToExitDialog.OnExitListener() {
                @Override
                public void onExit() {
                    PageMultiDexApplication.setOpenAds(false);
                    finishAffinity();
                    System.exit(0);
                }
            });
            dialog.show();
        } else {
            PageMultiDexApplication.setOpenAds(false);
            finishAffinity();
            System.exit(0);

        }

    }
}
