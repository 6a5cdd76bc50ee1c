/*
 * Wraps the Google Mobile Ads SDK for banner, interstitial, rewarded and native ads behind one
 * lazily created shared instance. Loaded ad objects and loading flags live in instance fields, so
 * an ad loaded in one place is used by a show call made elsewhere, and the SDK callbacks write
 * their results back into those fields. Interstitials pass a time gate built on the static
 * lastInterstitialTime and BIG_INTERN_FREQUENCY, reload themselves after dismissal, and hand
 * control back through InterstitialCallback. Rewarded ads hand over the earned reward only once
 * the ad is dismissed. Native ads inflate a chosen layout into a placeholder and toggle a shimmer
 * and a fallback view by outcome, and most load paths also log request, result and paid-event
 * analytics.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

/**
 * Manages all AdMob ad types: Banner, Interstitial, Rewarded, Native.
 */
public class AdsManager {
    /**
     * Shared instance, created by getInstance on its first call; the SDK callbacks below reach
     * shared state through getInstance() as well.
     */
    public static AdsManager instance;
    /**
     * Stays false until the SDK reports initialization complete; only the completion callback in
     * initialize sets it to true.
     */
    public boolean initialized;
    
    // Interstitial timing
    public static long lastInterstitialTime = 0;
    /**
     * Set true by a successful interstitial load and false by a failed one; showing or dismissing
     * an ad leaves it unchanged. So after the first success, showInterstitialAd skips its
     * load-starting branch until a load fails.
     */
    public boolean interstitialLoaded = false;
    /**
     * Only showInterstitialAd sets this to true; loadInterstitialAd itself does not. Loads started
     * after a dismissal or by the retry therefore run with this flag still false. Both load
     * callbacks clear it.
     */
    public boolean interstitialLoading = false;
    /**
     * Keeps loadRewardedAd from starting a second request while one is running; set before the
     * request and cleared by either load callback.
     */
    public boolean rewardLoading = false;
    /**
     * Unit id of the most recent loadInterstitialAd call; the failure retry reads this field
     * rather than its own parameter.
     */
    public String interstitialAdId = PageMultiDexApplication.BIG_INTERN_ADS_ID;
    /**
     * Stored by initialize and used as the load context by loadInterstitialAd, so initialize has
     * to have run before any interstitial load.
     */
    public Context context;
    /**
     * Callback of the most recent show call, whether gated or direct; the dismissal and
     * show-failure handlers of the loaded ad report to it.
     */
    public InterstitialCallback interstitialCallback;
    /**
     * A non-null value is what makes an interstitial count as ready. It is cleared when the ad is
     * shown, dismissed, fails to show, or when a load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set on load success and cleared right after show is called, so the same ad object is never
     * shown twice.
     */
    public RewardedAd rewardedAd;
    /**
     * Written by the earned-reward listener while the ad is on screen, then read and cleared by
     * the dismissal handler.
     */
    public RewardItem rewardItem;
    /**
     * Banner most recently created by loadBannerAd; that load's failure handler sets this field to
     * null.
     */
    public AdView bannerAd;
    /**
     * Native ad held for the first slot, written by both loadNativeAd and preloadNativeAd; the
     * previous ad is destroyed before it is replaced.
     */
    public NativeAd nativeAd;
    /**
     * Native ad held for the second slot, written by loadSecondNativeAd and preloadSecondNativeAd,
     * with the previous ad destroyed on replacement.
     */
    public NativeAd secondNativeAd;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * Initialize the Mobile Ads SDK.
     */
    public void initialize(Context context) {
        // Saved before the SDK call so interstitial loads can use it even before initialization
        // completes.
        this.context = context;
        // MobileAds.initialize returns at once and reports completion later through this listener,
        // so isInitialized stays false until then.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                }
                // Sets the flag on the shared instance, which is this object when initialize was
                // reached through getInstance().
                getInstance().setInitialized(true);
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    // ==================== BANNER ADS ====================

    public void loadBannerAd(final Activity activity, View view, String adUnitId) {
        // Logs the request, shows a shimmer, then adds a new adaptive AdView to the llMainBanner
        // container. On success the shimmer gives way to the container; on failure both are
        // hidden. With a null view, the shimmer and container are looked up in the activity's own
        // layout, otherwise inside the given view.
        Analytics.logBigAdsRequest(adUnitId, "banner");
        final ShimmerFrameLayout shimmerLayout;
        if (view == null) {
            shimmerLayout = activity.findViewById(R.id.shimmer_view_container);
        } else {
            shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        }
        // The shimmer stays on screen until one of the listener callbacks below stops and hides
        // it.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        final LinearLayout container;
        if (view == null) {
            container = activity.findViewById(R.id.llMainBanner);
        } else {
            container = view.findViewById(R.id.llMainBanner);
        }
        try {
            bannerAd = new AdView(activity);
            // The callbacks below use this banner, not the field, which a later load replaces.
            final AdView banner = bannerAd;
            bannerAd.setAdUnitId(adUnitId);
            // The AdView is added to the container before its size is set and the request is made;
            // the container is made visible only on success.
            container.addView(bannerAd);
            bannerAd.setAdSize(getBannerAdSize(activity));
            bannerAd.loadAd(new AdRequest.Builder().build());
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Analytics.logBigLoadAds(adUnitId, "banner", "error", loadAdError.getMessage()
                    );
                    // Clears the field so the failed banner is not kept; the local banner copy
                    // still points to it.
                    bannerAd = null;
                    // Hiding the container and the shimmer together leaves no blank space where
                    // the banner would have been.
                    container.setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    Analytics.logBigAdsImpression(adUnitId, "banner");
                    Analytics.logBigLoadAds(adUnitId, "banner", "success", "");
                    // The response id is stored as a Crashlytics custom key, so later crash
                    // reports carry the id of the last banner that loaded.
                    String responseId = banner.getResponseInfo().getResponseId();
                    if (responseId != null) {
                        FirebaseCrashlytics.getInstance().setCustomKey("banner_ads_response_id", responseId);
                    }
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    // The paid-event listener is attached only after a successful load; each paid
                    // event sends one analytics bundle describing the revenue.
                    banner.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            Bundle params = new Bundle();
                            // Value is in micros of the currency, so 1500 micros is 0.0015 of one
                            // unit.
                            params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                            params.putString("currency", adValue.getCurrencyCode());
                            params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                            params.putString("adunitid", banner.getAdUnitId());
                            // The mediation adapter class name records which network served the
                            // ad.
                            params.putString("network", banner.getResponseInfo().getMediationAdapterClassName());
                            Analytics.logEventWithBundle("big_paid_ad_impression", params);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the screen width from pixels to dp and asks the SDK for an anchored adaptive size
     * at that width, for the current orientation. For example, 1080 px at density 2.75 gives
     * 392.7, which the int cast truncates to 392 dp; the SDK picks the height.
     */
    public final AdSize getBannerAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Same view flow as loadBannerAd, but the view must be non-null since both lookups use it.
     * Unlike loadBannerAd, it logs only to Logcat, does not store the banner in bannerAd, and
     * attaches no paid-event listener.
     */
    public void loadBannerAdForFragment(final Activity activity, View view, String adUnitId) {
        Log.d("11AdmobHelper", "loadBannerFragment: ");
        final ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        final LinearLayout container = view.findViewById(R.id.llMainBanner);
        try {
            final AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            container.addView(adView);
            adView.setAdSize(getBannerAdSize(activity));
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("11AdmobHelper", "loadBannerFragment onAdFailedToLoad: ");
                    container.setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    Log.d("11AdmobHelper", "loadBannerFragment onAdLoaded: ");
                    String responseId = adView.getResponseInfo().getResponseId();
                    if (responseId != null) {
                        FirebaseCrashlytics.getInstance().setCustomKey("banner_ads_response_id", responseId);
                    }
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== INTERSTITIAL ADS ====================

    public void loadInterstitialAd(final String adUnitId, final boolean retryOnFail) {
        // Stores the unit id before loading so the failure retry asks for the same unit. The
        // success handler keeps the ad and wires show, dismiss and paid callbacks; the failure
        // handler clears state and retries once if asked.
        Analytics.logBigAdsRequest(adUnitId, "interstitial");
        interstitialAdId = adUnitId;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the context saved by initialize, not one passed in.
        InterstitialAd.load(context, interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        Analytics.logBigLoadAds(adUnitId, "interstitial", "success", "");
                        // Once set here, this flag stays true after the ad is shown; only a later
                        // failed load clears it.
                        interstitialLoaded = true;
                        Analytics.logEvent("count_interstitial_request_success");
                        String responseId = ad.getResponseInfo().getResponseId();
                        if (responseId != null) {
                            FirebaseCrashlytics.getInstance().setCustomKey("intern_ads_response_id", responseId);
                        }
                        interstitialLoading = false;
                        interstitialAd = ad;
                        // Unit id and network are captured now because the paid listener may fire
                        // after interstitialAd has been cleared by the show handler.
                        final String adId = interstitialAd.getAdUnitId();
                        final String network = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Turns back on the app-level flag that
                                // onAdShowedFullScreenContent turned off.
                                PageMultiDexApplication.setOpenAds(true);
                                interstitialAd = null;
                                // The next ad starts loading, with one retry allowed, before the
                                // caller is told the ad closed, so a replacement may be ready by
                                // the next show.
                                loadInterstitialAd(PageMultiDexApplication.BIG_INTERN_ADS_ID, true);
                                // Reports to whichever callback the last show call stored.
                                interstitialCallback.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clearing the reference makes isInterstitialReady() report false.
                                // The caller goes on as when no ad was held.
                                interstitialAd = null;
                                interstitialCallback.onProceed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Analytics.logEvent("count_interstitial_show_success");
                                // Turned off for as long as the ad is on screen and turned back on
                                // by the dismissal handler.
                                PageMultiDexApplication.setOpenAds(false);
                                // Cleared at show time, so isInterstitialReady is false while this
                                // ad is displayed and it cannot be shown again.
                                interstitialAd = null;
                            }
                        });
                        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                Bundle params = new Bundle();
                                params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                params.putString("currency", adValue.getCurrencyCode());
                                params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                params.putString("adunitid", adId);
                                params.putString("network", network);
                                Analytics.logEventWithBundle("big_paid_ad_impression", params);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Analytics.logBigLoadAds(adUnitId, "interstitial", "error", loadAdError.getMessage()
                        );
                        // A failure clears the held ad and both flags, so the next gated show goes
                        // down its load-starting branch.
                        interstitialAd = null;
                        interstitialLoading = false;
                        interstitialLoaded = false;
                        Analytics.logBigLoadAdError("intern");
                        // The retry passes false, so a chain makes at most two attempts: a first
                        // failure retries once, and a second failure stops.
                        if (retryOnFail) {
                            // Reads the field rather than the parameter, so it retries whichever
                            // unit id was stored last.
                            loadInterstitialAd(interstitialAdId, false);
                        }
                    }
                });
    }

    /**
     * Ready means only that an ad object is held; the time gate is not checked here.
     */
    public boolean isInterstitialReady() {
        return interstitialAd != null;
    }

    public boolean shouldShowInterstitial() {
        // True only when the gap has passed and an ad is held. With lastInterstitialTime 100000
        // and a frequency of 30000 in the milliseconds of System.currentTimeMillis(), it turns
        // true once the clock reaches 130000.
        return (AdsManager.lastInterstitialTime + PageMultiDexApplication.BIG_INTERN_FREQUENCY <= System.currentTimeMillis()) && isInterstitialReady();
    }

    public void showInterstitialAd(final InterstitialCallback callback, final Activity activity) {
        // Inside the frequency window the caller proceeds with no ad. The test is inclusive: at
        // exactly lastInterstitialTime plus the frequency, this branch still wins and the ad can
        // show only from the next millisecond. lastInterstitialTime starts at 0, so the first call
        // is never blocked here.
        if (AdsManager.lastInterstitialTime + PageMultiDexApplication.BIG_INTERN_FREQUENCY >= System.currentTimeMillis()) {
            callback.onProceed();
        } else if ((AdsManager.lastInterstitialTime + PageMultiDexApplication.BIG_INTERN_FREQUENCY <= System.currentTimeMillis()) && !interstitialLoaded) {
            // When a load is already running, this branch starts no other load. Either way the
            // caller proceeds without an ad this time.
            if (!interstitialLoading) {
                interstitialLoading = true;
                // interstitialLoading stays true until one of the load callbacks clears it.
                loadInterstitialAd(PageMultiDexApplication.BIG_INTERN_ADS_ID, true);
            }
            // The caller proceeds whether or not a load was started.
            callback.onProceed();
        } else if (isInterstitialReady()) {
            // Logs an impression for both the main and the splash unit ids, whichever of them the
            // held ad was loaded from.
            Analytics.logBigAdsImpression(PageMultiDexApplication.BIG_INTERN_ADS_ID, "interstitial");
            Analytics.logBigAdsImpression(PageMultiDexApplication.BIG_INTERN_SPLASH_ADS_ID, "interstitial");
            // Stored before show so the dismissal or failure handler reports to this caller.
            interstitialCallback = callback;
            interstitialAd.show(activity);
            // The time is recorded when show is called, so the next window is counted from the
            // start of display, not from dismissal.
            lastInterstitialTime = System.currentTimeMillis();
        } else {
            // Reached when the loaded flag is still true but the ad has already been used, for
            // example while its replacement is loading; the caller proceeds without an ad.
            callback.onProceed();
        }
    }

    /**
     * Show an interstitial ad directly without the frequency check.
     */
    public void showInterstitialAdDirect(final InterstitialCallback callback, final Activity activity) {
        // Skips the time gate and does not update lastInterstitialTime, so a direct show leaves
        // the gated window untouched. It also starts no load when nothing is ready.
        if (isInterstitialReady()) {
            Analytics.logBigAdsImpression(PageMultiDexApplication.BIG_INTERN_ADS_ID, "interstitial");
            Analytics.logBigAdsImpression(PageMultiDexApplication.BIG_INTERN_SPLASH_ADS_ID, "interstitial");
            interstitialCallback = callback;
            interstitialAd.show(activity);
        } else {
            callback.onProceed();
        }
    }

    /**
     * onProceed means no ad was shown or it failed to show; onAdClosed follows a dismissed ad. A
     * gated or direct show calls one of them.
     */
    public interface InterstitialCallback {
        void onProceed();
        void onAdClosed();
    }

    // ==================== REWARDED ADS ====================

    public void loadRewardedAd(final Context appContext) {
        // Calls made while a request runs do nothing. Success stores the ad and its paid listener;
        // failure clears state and does not retry.
        if (!rewardLoading) {
            Analytics.logBigAdsRequest(PageMultiDexApplication.BIG_REWARDED_ADS_ID, "reward");
            rewardLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            // Uses the given context, which showRewardedAd passes as the application context.
            RewardedAd.load(appContext, PageMultiDexApplication.BIG_REWARDED_ADS_ID, adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            Analytics.logBigLoadAds(PageMultiDexApplication.BIG_REWARDED_ADS_ID, "reward", "success", ""
                            );
                            rewardedAd = ad;
                            rewardLoading = false;
                            rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(@NonNull AdValue adValue) {
                                    Bundle params = new Bundle();
                                    params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                    params.putString("currency", adValue.getCurrencyCode());
                                    params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                    // Reads unit id and network from the ad captured by this
                                    // callback, so clearing rewardedAd after show does not affect
                                    // the logged values.
                                    params.putString("adunitid", ad.getAdUnitId());
                                    params.putString("network", ad.getResponseInfo().getMediationAdapterClassName());
                                    Analytics.logEventWithBundle("big_paid_ad_impression", params);
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Clearing both fields lets the next loadRewardedAd call start a fresh
                            // request.
                            rewardedAd = null;
                            rewardLoading = false;
                            Analytics.logBigLoadAdError("reward");
                            Analytics.logBigLoadAds(PageMultiDexApplication.BIG_REWARDED_ADS_ID, "reward", "error", loadAdError.getMessage()
                            );
                        }
                    });
        }
    }

    public void showRewardedAd(final Activity activity, final RewardCallback callback, final String buttonId, final String screenTitle) {
        // With an ad held: install the content callback, show it, then drop the reference and
        // start loading the next one while this one is on screen. Without one, a load is started
        // and the caller is told at once that no reward was given.
        if (isRewardedReady()) {
            Analytics.logBigAdsImpression(PageMultiDexApplication.BIG_REWARDED_ADS_ID, "reward");
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    PageMultiDexApplication.setOpenAds(true);
                    // The reward is handed over only if it was earned before dismissal. When the
                    // user closes early, neither callback method runs.
                    if (rewardItem != null) {
                        callback.onRewarded(rewardItem);
                        // Cleared after use so a reward is never paid out twice by a later
                        // dismissal.
                        rewardItem = null;
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A show failure reports a skip and leaves rewardItem untouched.
                    callback.onRewardSkipped();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    // Button and screen come from the show call, so impressions can be tied to the
                    // control that asked for the ad.
                    Analytics.logRewardedAdImpression(buttonId, screenTitle);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    PageMultiDexApplication.setOpenAds(false);
                }
            });

            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem item) {
                    rewardItem = item;
                    Analytics.logRewardedAdComplete(buttonId, screenTitle);
                }
            });
            // Cleared right after show so isRewardedReady turns false and the same ad cannot be
            // shown again.
            rewardedAd = null;
            loadRewardedAd(activity.getApplicationContext());
        } else {
            loadRewardedAd(activity.getApplicationContext());
            // loadRewardedAd ignores the call if a request is already running, but the skip is
            // reported either way.
            callback.onRewardSkipped();
        }
    }

    public boolean isRewardedReady() {
        return rewardedAd != null;
    }

    public interface RewardCallback {
        void onRewarded(RewardItem item);
        void onRewardSkipped();
    }

    // ==================== NATIVE ADS ====================

    public void showNativeAd(final Activity activity, final String adUnitId, final int sizeID, final View nativeLayout, final View noBannerLayout) {
        // The layout is hidden and nothing is requested when ads are turned off or no network
        // connection is up.
        if (!PageMultiDexApplication.isShowAds() || !AppActions.canShowAds(activity)) {
            nativeLayout.setVisibility(View.GONE);
            return;
        }
        // Maps sizeID to a layout: 2 is small, 3 is full, 4 is extended, and any other value, 0 or
        // negative included, uses the default ad_unified layout.
        nativeLayout.setVisibility(View.VISIBLE);
        if (sizeID == 2) {
            getInstance().loadNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified_small);
        } else if (sizeID == 3) {
            getInstance().loadNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified_full);
        } else if (sizeID == 4) {
            getInstance().loadNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified_extended);
        } else {
            getInstance().loadNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified);
        }
    }

    /**
     * Same guard and sizeID mapping as showNativeAd, but it fills the second slot through
     * loadSecondNativeAd.
     */
    public void showNativeAdSecond(final Activity activity, final String adUnitId, final int sizeID, final View nativeLayout, final View noBannerLayout) {
        if (!PageMultiDexApplication.isShowAds() || !AppActions.canShowAds(activity)) {
            nativeLayout.setVisibility(View.GONE);
            return;
        }
        nativeLayout.setVisibility(View.VISIBLE);
        if (sizeID == 2) {
            getInstance().loadSecondNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified_small);
        } else if (sizeID == 3) {
            getInstance().loadSecondNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified_full);
        } else if (sizeID == 4) {
            getInstance().loadSecondNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified_extended);
        } else {
            getInstance().loadSecondNativeAd(activity, adUnitId, nativeLayout, noBannerLayout, R.layout.ad_unified);
        }
    }

    public void loadNativeAd(final Activity activity, final String adUnitId, final View nativeLayout, final View noBannerLayout, final int layoutId) {
        // With a null nativeLayout, the shimmer and placeholder are looked up in the activity's
        // own layout; the shimmer must exist in one of them.
        final ShimmerFrameLayout shimmerLayout;
        if (nativeLayout == null) {
            shimmerLayout = activity.findViewById(R.id.shimmer_view_container);
        } else {
            shimmerLayout = nativeLayout.findViewById(R.id.shimmer_view_container);
        }
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        // Reuse path: when an ad is held and the remote config value BIG_NATIVE_CASE is exactly
        // "preload", the held ad is bound with no new request. Any other value, or no ad held,
        // takes the request path.
        if (nativeAd != null && FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_CASE").equals("preload")) {
            if (nativeLayout != null) {
                nativeLayout.setVisibility(View.VISIBLE);
            }
            if (noBannerLayout != null) {
                noBannerLayout.setVisibility(View.GONE);
            }
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            FrameLayout placeholderLayout;
            if (nativeLayout == null) {
                placeholderLayout = activity.findViewById(R.id.fl_adplaceholder);
            } else {
                placeholderLayout = nativeLayout.findViewById(R.id.fl_adplaceholder);
            }
            if (placeholderLayout != null) {
                placeholderLayout.setVisibility(View.VISIBLE);
                // Every layout is filled with populateBasicNativeAdView here, so the extended and
                // full layouts show only the common fields on this path.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
                populateBasicNativeAdView(nativeAd, adView);
                // Earlier children are removed first so repeated calls replace the ad rather than
                // stack views.
                placeholderLayout.removeAllViews();
                placeholderLayout.addView(adView);
            }
        } else {
            // Request path: a fresh ad replaces nativeAd and is shown; on failure the native
            // layout is hidden and the fallback view is shown.
            Analytics.logBigAdsRequest(adUnitId, "native");
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    Analytics.logBigLoadAds(adUnitId, "native", "success", ""
                    );
                    Analytics.logBigAdsImpression(adUnitId, "native");
                    // The old ad is destroyed before the field is replaced, so only one first-slot
                    // ad is held at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                    nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            Bundle params = new Bundle();
                            params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                            params.putString("currency", adValue.getCurrencyCode());
                            params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                            params.putString("adunitid", adUnitId);
                            params.putString("network", nativeAd.getResponseInfo().getMediationAdapterClassName());
                            Analytics.logEventWithBundle("big_paid_ad_impression", params);
                        }
                    });
                    if (nativeLayout != null) {
                        nativeLayout.setVisibility(View.VISIBLE);
                    }
                    if (noBannerLayout != null) {
                        noBannerLayout.setVisibility(View.GONE);
                    }
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    FrameLayout placeholderLayout;
                    if (nativeLayout == null) {
                        placeholderLayout = activity.findViewById(R.id.fl_adplaceholder);
                    } else {
                        placeholderLayout = nativeLayout.findViewById(R.id.fl_adplaceholder);
                    }
                    if (placeholderLayout != null) {
                        placeholderLayout.setVisibility(View.VISIBLE);
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
                        // Like the reuse path, every layout goes through the basic populate
                        // method.
                        populateBasicNativeAdView(ad, adView);
                        placeholderLayout.removeAllViews();
                        placeholderLayout.addView(adView);
                    }
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Analytics.logBigLoadAds(adUnitId, "native", "error", adError.getMessage()
                    );
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    // Failure hides the native area and shows noBannerLayout instead, with each
                    // view left alone when null.
                    if (nativeLayout != null) {
                        nativeLayout.setVisibility(View.GONE);
                    }
                    if (noBannerLayout != null) {
                        noBannerLayout.setVisibility(View.VISIBLE);
                    }
                }
            }).withNativeAdOptions(adOptions).build().loadAd(new AdRequest.Builder().build()
            );
        }
    }

    /**
     * Fills nativeAd without touching any views, for loadNativeAd's reuse path to pick up later.
     * There is no failure listener, so a failed preload leaves any held ad as it was.
     */
    public void preloadNativeAd(Context context, final String adUnitId) {
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                Analytics.logBigAdsImpression(adUnitId, "native");
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        Bundle params = new Bundle();
                        params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                        params.putString("currency", adValue.getCurrencyCode());
                        params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                        params.putString("adunitid", adUnitId);
                        params.putString("network", nativeAd.getResponseInfo().getMediationAdapterClassName());
                        Analytics.logEventWithBundle("big_paid_ad_impression", params);
                    }
                });
            }
        }).withNativeAdOptions(adOptions).build().loadAd(new AdRequest.Builder().build()
        );
    }

    /**
     * Always makes a new request, even when secondNativeAd is held, and logs no analytics. Unlike
     * loadNativeAd, it picks the populate method to match the layout.
     */
    public void loadSecondNativeAd(final Activity activity, final String adUnitId, final View nativeLayout, final View noBannerLayout, final int layoutId) {
        final ShimmerFrameLayout shimmerLayout;
        if (nativeLayout == null) {
            shimmerLayout = activity.findViewById(R.id.shimmer_view_container);
        } else {
            shimmerLayout = nativeLayout.findViewById(R.id.shimmer_view_container);
        }
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // The replaced ad is destroyed before the new one is stored.
                if (secondNativeAd != null) {
                    secondNativeAd.destroy();
                }
                secondNativeAd = ad;
                if (nativeLayout != null) {
                    nativeLayout.setVisibility(View.VISIBLE);
                }
                if (noBannerLayout != null) {
                    noBannerLayout.setVisibility(View.GONE);
                }
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                FrameLayout placeholderLayout;
                if (nativeLayout == null) {
                    placeholderLayout = activity.findViewById(R.id.fl_adplaceholder);
                } else {
                    placeholderLayout = nativeLayout.findViewById(R.id.fl_adplaceholder);
                }
                if (placeholderLayout != null) {
                    placeholderLayout.setVisibility(View.VISIBLE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
                    // Extended and full layouts get their matching binders, which also fill store,
                    // advertiser, price and rating; any other layout uses the basic binder.
                    if (layoutId == R.layout.ad_unified_extended) {
                        populateNativeAdViewExtended(secondNativeAd, adView);
                    } else if (layoutId == R.layout.ad_unified_full) {
                        populateNativeAdViewFull(secondNativeAd, adView);
                    } else {
                        populateBasicNativeAdView(secondNativeAd, adView);
                    }
                    placeholderLayout.removeAllViews();
                    placeholderLayout.addView(adView);
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                // Same failure handling as loadNativeAd: hide the native area and show the
                // fallback view.
                if (nativeLayout != null) {
                    nativeLayout.setVisibility(View.GONE);
                }
                if (noBannerLayout != null) {
                    noBannerLayout.setVisibility(View.VISIBLE);
                }
            }
        }).withNativeAdOptions(adOptions).build().loadAd(new AdRequest.Builder().build()
        );
    }

    /**
     * Replaces secondNativeAd in the background without touching views; isSecondNativeAdReady
     * reports the result. There is no failure listener.
     */
    public void preloadSecondNativeAd(Context context, final String adUnitId) {
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                if (secondNativeAd != null) {
                    secondNativeAd.destroy();
                }
                secondNativeAd = ad;
            }
        }).withNativeAdOptions(adOptions).build().loadAd(new AdRequest.Builder().build()
        );
    }

    public boolean isNativeAdReady() {
        return nativeAd != null;
    }

    public boolean isSecondNativeAdReady() {
        return secondNativeAd != null;
    }

    /**
     * Registers the media, headline, body, call-to-action and icon views, fills the text and icon,
     * then attaches the ad. setNativeAd comes last so the SDK sees the views already registered. A
     * missing body is made INVISIBLE, which keeps its space; a missing call-to-action or icon is
     * made GONE. The headline is set without a null check.
     */
    public final void populateBasicNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.mediaAdView));
        adView.setHeadlineView(adView.findViewById(R.id.tvAdTitle));
        adView.setBodyView(adView.findViewById(R.id.tvAdBody));
        adView.setCallToActionView(adView.findViewById(R.id.tvAdCallToAction));
        adView.setIconView(adView.findViewById(R.id.ivAdIcon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Attaching the ad after the views are filled lets the SDK handle clicks and impressions
        // on the registered views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Does the same binding as the basic method, then also registers and fills the store,
     * advertiser, price and star rating views, each set GONE when its value is null. The store
     * view is the one with id app_size.
     */
    public final void populateNativeAdViewExtended(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.mediaAdView));
        adView.setHeadlineView(adView.findViewById(R.id.tvAdTitle));
        adView.setBodyView(adView.findViewById(R.id.tvAdBody));
        adView.setCallToActionView(adView.findViewById(R.id.tvAdCallToAction));
        adView.setIconView(adView.findViewById(R.id.ivAdIcon));
        adView.setStoreView(adView.findViewById(R.id.app_size));
        adView.setAdvertiserView(adView.findViewById(R.id.advertiser));
        adView.setPriceView(adView.findViewById(R.id.app_price));
        adView.setStarRatingView(adView.findViewById(R.id.ratingBar));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Binds exactly the same views and null rules as populateNativeAdViewExtended; the two differ
     * only in the layout that loadSecondNativeAd inflates before calling them.
     */
    public final void populateNativeAdViewFull(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.mediaAdView));
        adView.setHeadlineView(adView.findViewById(R.id.tvAdTitle));
        adView.setBodyView(adView.findViewById(R.id.tvAdBody));
        adView.setCallToActionView(adView.findViewById(R.id.tvAdCallToAction));
        adView.setIconView(adView.findViewById(R.id.ivAdIcon));
        adView.setStoreView(adView.findViewById(R.id.app_size));
        adView.setAdvertiserView(adView.findViewById(R.id.advertiser));
        adView.setPriceView(adView.findViewById(R.id.app_price));
        adView.setStarRatingView(adView.findViewById(R.id.ratingBar));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        // The ad is attached last, after every registered view has been filled.
        adView.setNativeAd(nativeAd);
    }
}
