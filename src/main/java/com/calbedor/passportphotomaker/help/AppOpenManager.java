package com.calbedor.passportphotomaker.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ads (BIG_OPEN_ADS_ID): the launcher shows one through
 * PageMultiDexApplication.showAdIfAvailable, and one shows when the app comes back to the
 * foreground. None shows to VIP or no-ads users, while a screen or a full-screen ad has switched
 * them off with setOpenAds(false), or once BIG_OPEN_ADS_LIMIT ads have been shown.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";

    public interface OnAdFinishedListener {
        void onAdFinished();
    }

    private final Application myApplication;
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    private Activity currentActivity;
    private int startedActivities = 0;
    private boolean inBackground = false;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Starts loading at construction so an ad may be ready by the first show.
        fetchAd();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Loads an ad unless one is held or loading.
     */
    public void fetchAd() {
        // Keeps at most one ad either held or loading at a time.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(myApplication, PageMultiDexApplication.BIG_OPEN_ADS_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Both outcomes clear isLoadingAd, so after a failed load the next fetchAd
                        // call loads again.
                        isLoadingAd = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the held ad over the current activity and calls the listener once it is dismissed.
     * When no ad may be shown, or none is held, the listener is called at once.
     */
    public void showAdIfAvailable(@NonNull OnAdFinishedListener onAdFinishedListener) {
        // Every early exit still calls the listener at once, so a caller waiting on it always
        // continues. fetchAd refills the cache for next time.
        if (isShowingAd || currentActivity == null || !canShowAd() || !isAdAvailable()) {
            fetchAd();
            onAdFinishedListener.onAdFinished();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // The count rises only once the ad is actually on screen. canShowAd compares it
                // with BIG_OPEN_ADS_LIMIT.
                isShowingAd = true;
                PageMultiDexApplication.getPrefManager().setCountShowOpenAds(PageMultiDexApplication.getPrefManager().getCountShowOpenAds() + 1);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                onAdClosed(onAdFinishedListener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdClosed(onAdFinishedListener);
            }
        });
        appOpenAd.show(currentActivity);
    }

    private void onAdClosed(OnAdFinishedListener onAdFinishedListener) {
        // An app-open ad is used once. It is dropped and a fresh load started before the listener
        // runs, on both dismissal and show failure.
        appOpenAd = null;
        isShowingAd = false;
        fetchAd();
        onAdFinishedListener.onAdFinished();
    }

    private boolean canShowAd() {
        return PageMultiDexApplication.isShowAds()
                && PageMultiDexApplication.isOpenAds()
                && PageMultiDexApplication.getPrefManager().getCountShowOpenAds() < PageMultiDexApplication.BIG_OPEN_ADS_LIMIT;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        // Counts started minus stopped activities. 1 here after a 0 means the app has just
        // returned to the foreground.
        startedActivities++;
        // Back from the background (not the first start, which the launcher handles).
        if (startedActivities == 1 && inBackground) {
            inBackground = false;
            // Empty listener: nothing waits on this ad.
            showAdIfAvailable(() -> {
            });
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
        // Configuration changes such as rotation stop and restart an activity. They are not
        // counted as going to the background.
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Tracks the top activity so show() has one to draw over.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is still current, so a newer activity already
        // set is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
