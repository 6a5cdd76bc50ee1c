/*
 * Startup wiring and a shared configuration holder for the app process. onCreate stores the
 * context, the preference manager and the instance in static fields, initialises Firebase and
 * analytics, starts a remote-config fetch, then initialises the ads SDK and the app-open ad
 * manager. Many public static fields start with in-code defaults, and the fetch listener
 * overwrites them only when the fetch succeeds. Static helpers parse JSON strings from remote
 * config and fall back to fixed defaults, and the per-SKU attempt counters in preferences are
 * chosen by CURRENT_SKU. Static members that touch the preference manager need onCreate to have
 * run first.
 */
package com.calbedor.passportphotomaker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import ads.AdsManager;
import ads.Analytics;
import ads.PassportPrefs;
import ads.Preloader;

import com.calbedor.passportphotomaker.help.AppOpenManager;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;
import com.calbedor.passportphotomaker.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.passportphotomaker.inapp.data.disk.AppDatabase;
import com.calbedor.passportphotomaker.inapp.data.network.firebase.FirebaseServerFunctions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import com.google.firebase.FirebaseApp;

import concurrency.AppExecutors;

import repository.AppRepository;

import local.LocalDataSource;

import web.WebDataSource;

import server.ServerFunctions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static fields let code without a Context reach the preferences, the context and the ad manager.
 * None of these statics is synchronized; they are written in onCreate and in the remote-config
 * listener, which the Tasks API runs on the main thread when no executor is given.
 */
public class PageMultiDexApplication extends MultiDexApplication {

  /**
   * Null until onCreate assigns it, so isVipMember, setVipMember, isShowAds and the attempt
   * counters throw NullPointerException if they are called before that.
   */
  private static PassportPrefs sharePreferenceManager;
  /**
   * One executor set per Application instance, shared by every LocalDataSource and WebDataSource
   * that the getters below build.
   */
  private final AppExecutors executors = new AppExecutors();
  private Gson mGson;
  private static Context applicationContext;
  /**
   * Assigned as the first step of onCreate, so self() returns null only before onCreate.
   */
  private static PageMultiDexApplication mSelf;
  /**
   * Created lazily by the getter and cached for the life of the process; the null check in the
   * getter is not synchronized.
   */
  private static BillingClientLifecycle billingClientLifecycle;
  private static BillingInAppClientLifecycle billingInAppClientLifecycle;
  /**
   * Null until the end of onCreate; the static ad helpers check it and return false or do nothing
   * while it is null.
   */
  private static AppOpenManager appOpenManager;

  /**
   * Becomes true only in the success branch of the fetch listener and is never reset, so while it
   * is false the fields below still hold their in-code values.
   */
  public static Boolean INITIALED_REMOTE_CONFIG = false;

  /**
   * Mutable public statics; their initial values stand until some code assigns them, since the
   * fetch listener does not touch them.
   */
  public static Boolean LOG_EVENT_CLICK_BUY= false;
  public static String LOG_EVENT_PURCHASE_SCREEN_TITLE= "sub_splash_page";
  public static String LOG_EVENT_PURCHASE_BUTTON_ID= "";
  public static String LOG_EVENT_PURCHASE_FROM= "splash_page";
  public static String LOG_EVENT_PURCHASE_TYPE= "subscription";
  public static String LOG_EVENT_SUBSCRIPTION_TYPE= "lifetime_sub_splash";
  /**
   * These defaults apply until a successful fetch, which replaces each one with the remote value,
   * or with the remote_config_defaults value when the server sends none.
   */
  public static String BIG_BANNER_ADS_ID = "YOUR_BANNER_AD_UNIT_ID";
  public static String BIG_INTERN_ADS_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
  public static String BIG_INTERN_SPLASH_ADS_ID = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
  public static String BIG_NATIVE_ADS_ID = "YOUR_NATIVE_AD_UNIT_ID";
  public static String BIG_OPEN_ADS_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
  public static String BIG_REWARDED_ADS_ID = "YOUR_REWARDED_AD_UNIT_ID";

  /**
   * Overwritten on a successful fetch; BIG_FREE_TRIAL_OFFER_SKU is read from the
   * BIG_FREE_TRIAL_SPLASH_SKU key.
   */
  public static String BIG_WEEKLY_SPLASH_SKU = "visa_sub_weekly_9.99";
  public static String BIG_OFFER_SKU = "visa_sub_weekly_offer_4.99";

  public static String BIG_MONTHLY_SPLASH_SKU = "visa_sub_monthly_19.99";

  public static String BIG_FREE_TRIAL_OFFER_SKU = "visa_sub_yearly_offer_trials3d_29.99";

  public static String BIG_SUB_OFFER_TITLE = "Weekly VIP";
  public static String SUB_SPLASH_OFFER = "SUB_SPLASH_OFFER";

  /**
   * Replaced by getBoolean on success, which yields false for a key that has neither a remote
   * value nor a default.
   */
  public static boolean BIG_WEEK_APPEAR_SUB_OFFER = true;
  public static boolean BIG_MONTH_APPEAR_SUB_OFFER = true;
  public static boolean BIG_FREE_TRIAL_APPEAR_SUB_OFFER = true;

  public static String BIG_NATIVE_ADS_EXIT_ID = "YOUR_EXIT_NATIVE_AD_UNIT_ID";
  public static String BIG_NATIVE_ADS_DIALOG_ID = "YOUR_DIALOG_NATIVE_AD_UNIT_ID";
  public static String BIG_NATIVE_ADS_EXIT_CASE = "load";

  public static String BIG_NATIVE_ADS_GUIDE_ID = "YOUR_GUIDE_NATIVE_AD_UNIT_ID";

  public static String BIG_BANNER_ADS_PREVIEW_ID = "YOUR_PREVIEW_BANNER_AD_UNIT_ID";
  public static String BIG_BANNER_ADS_PRINT_COPY_ID = "YOUR_PRINT_COPY_BANNER_AD_UNIT_ID";
  /**
   * Replaced by getLong on success, which yields 0 for a key that has neither a remote value nor a
   * default.
   */
  public static long BIG_INTERN_FREQUENCY = 30000;
  public static long BIG_OPEN_ADS_LIMIT = 10;

  public static String AFTER_TASK_FROM = "my_photo_page";
  public static long BIG_ICON_PREMIUM = 1;

  @Override
  public void onCreate() {
    super.onCreate();

    // Set before anything else so that callbacks started later in onCreate can already reach the
    // instance through self().
    mSelf = this;

    mGson = new Gson();
    applicationContext = getApplicationContext();
    // Must be assigned before initFirebaseConfig. Its completion listener and the static VIP and
    // ads getters dereference this manager.
    sharePreferenceManager = PassportPrefs.getInstance(applicationContext);

    //firebase
    initFirebaseConfig();
    // Runs after Firebase and Analytics setup inside initFirebaseConfig.
    AdsManager.getInstance().initialize(applicationContext);

    // Built last, after AdsManager is initialised, so isAdAvailable, fetchAd and showAdIfAvailable
    // are no-ops before this point.
    appOpenManager = new AppOpenManager(PageMultiDexApplication.this);

  }

  /**
   * Settings and defaults are applied asynchronously and fetchAndActivate is started without
   * waiting for them. Every field assignment happens later in the listener, not during this call.
   */
  private void initFirebaseConfig() {

    // Must come before any Firebase getInstance call below, because those need the default
    // FirebaseApp.
    FirebaseApp.initializeApp(this);
    Analytics.initialize(applicationContext);

    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    // With a 60-second minimum interval, a fetch made within a minute of the last successful one
    // returns the cached values without asking the server.
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build();
    remoteConfig.setConfigSettingsAsync(configSettings);
    // Supplies the values that getString, getLong and getBoolean return for keys the server does
    // not send.
    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

    // Copies the remote values into the static fields once the task succeeds
    remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
      // If the fetch fails, nothing in this branch runs: every static keeps its in-code value,
      // INITIALED_REMOTE_CONFIG stays false and Preloader.init is not called.
      if (task.isSuccessful()) {
        // Runs before the assignments below, so anything it reads from these statics at that
        // moment still holds the earlier values.
        Preloader.init();
        INITIALED_REMOTE_CONFIG = true;
        //SKU
        WEEKLY_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SPLASH_SKU");
        WEEKLY_OFFER_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_OFFER_SKU");
        WEEKLY_NOTIFICATION_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_NOTIFICATION_SKU");
        MONTHLY_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SPLASH_SKU");
        MONTHLY_OFFER_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_OFFER_SKU");
        MONTHLY_NOTIFICATION_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_NOTIFICATION_SKU");
        YEARLY_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SPLASH_SKU");
        YEARLY_OFFER_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_OFFER_SKU");
        YEARLY_NOTIFICATION_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_NOTIFICATION_SKU");
        YEARLY_NOTIFICATION_SALE_OFF_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_NOTIFICATION_SALE_OFF_SKU");
        FREE_TRIAL_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SPLASH_SKU");
        FREE_TRIAL_OFFER_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_OFFER_SKU");
        FREE_TRIAL_NOTIFICATION_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_NOTIFICATION_SKU");
        LIFETIME_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SPLASH_SKU");
        LIFETIME_OFFER_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_OFFER_SKU");
        LIFETIME_NO_ADS_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_NO_ADS_SKU");
        LIFETIME_NOTIFICATION_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_NOTIFICATION_SKU");
        SUBSCRIPTION_OLD_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_OLD_SKU");

        //ADS ID
        BIG_BANNER_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_BANNER_ADS_ID");
        BIG_INTERN_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_ADS_ID");
        BIG_INTERN_SPLASH_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_SPLASH_ADS_ID");
        BIG_NATIVE_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_ID");
        BIG_OPEN_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_ID");
        BIG_REWARDED_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_REWARDED_ADS_ID");
        //time
        BIG_INTERN_FREQUENCY = FirebaseRemoteConfig.getInstance().getLong("BIG_INTERN_FREQUENCY");
        BIG_OPEN_ADS_LIMIT = FirebaseRemoteConfig.getInstance().getLong("BIG_OPEN_ADS_LIMIT");
        //icon
        BIG_ICON_PREMIUM = FirebaseRemoteConfig.getInstance().getLong("BIG_ICON_PREMIUM");

        // Unlike the ad unit ids above, these six natives and banners are not passed to
        // logBigAdsUnitId at the end of the branch.
        BIG_NATIVE_ADS_DIALOG_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_DIALOG_ID");
        BIG_NATIVE_ADS_EXIT_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_EXIT_ID");
        BIG_NATIVE_ADS_EXIT_CASE = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_EXIT_CASE");
        BIG_NATIVE_ADS_GUIDE_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_GUIDE_ID");
        BIG_BANNER_ADS_PREVIEW_ID = FirebaseRemoteConfig.getInstance().getString("BIG_BANNER_ADS_PREVIEW_ID");
        BIG_BANNER_ADS_PRINT_COPY_ID = FirebaseRemoteConfig.getInstance().getString("BIG_BANNER_ADS_PRINT_COPY_ID");
        BIG_WEEK_APPEAR_SUB_OFFER = FirebaseRemoteConfig.getInstance().getBoolean("BIG_WEEK_APPEAR_SUB_OFFER");
        BIG_MONTH_APPEAR_SUB_OFFER = FirebaseRemoteConfig.getInstance().getBoolean("BIG_MONTH_APPEAR_SUB_OFFER");
        BIG_FREE_TRIAL_APPEAR_SUB_OFFER = FirebaseRemoteConfig.getInstance().getBoolean("BIG_FREE_TRIAL_APPEAR_SUB_OFFER");
        BIG_OFFER_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_OFFER_SKU");
        BIG_WEEKLY_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SPLASH_SKU");
        BIG_MONTHLY_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SPLASH_SKU");
        BIG_FREE_TRIAL_OFFER_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SPLASH_SKU");
        BIG_SUB_OFFER_TITLE = FirebaseRemoteConfig.getInstance().getString("BIG_SUB_OFFER_TITLE");

        //Check update
        long versionNewCode = FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE");
        // The block runs only when the remote code is above 23 and differs from the stored one,
        // and it stores the new code, so it fires once per new value. For example, with 31 stored
        // and 31 fetched it is skipped, while with 30 stored it sets updated to false and stores
        // 31.
        if (versionNewCode > 23 && versionNewCode != PageMultiDexApplication.getPrefManager().getVersionCode()) {
          //need update
          getPrefManager().setUpdatedApp(false);
          getPrefManager().setVersionCode(versionNewCode);
        }

        // getPropertySplashCase must not return null here, or equals throws. For example, a config
        // of {"case":5} gives "case_5"; if "case_3" was stored, the preference and the user
        // property both become "case_5", and they stay untouched when the values already match.
        String storedSplashCase = PageMultiDexApplication.getPrefManager().getPropertySplashCase();
        if (storedSplashCase.equals("")
                || !storedSplashCase.equals("case_" + PageMultiDexApplication.getSplashSubscriptionCase())) {
          PageMultiDexApplication.getPrefManager().setPropertySplashCase("case_" + PageMultiDexApplication.getSplashSubscriptionCase());

          //Analysis
          Analytics.setUserProperty("cc_property_splash_case", "case_" + PageMultiDexApplication.getSplashSubscriptionCase());
        }

        // Compares the raw case string for the btn_new_photo entry, without a prefix; when that
        // entry or its "case" is missing, the value written is "hybrid".
        String storedFunctionCase = PageMultiDexApplication.getPrefManager().getPropertyFunctionCase();
        if (storedFunctionCase.equals("")
                || !storedFunctionCase.equals(PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo"))) {
          PageMultiDexApplication.getPrefManager().setPropertyFunctionCase(PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo"));

          //Analysis
          Analytics.setUserProperty("cc_property_function_case", PageMultiDexApplication.getSubscriptionFunctionCase("btn_new_photo"));
        }

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(tokenTask -> {
                  // Returns before getResult because getResult throws on a failed task.
                  if (!tokenTask.isSuccessful()) {
                    return;
                  }

                  // Get new FCM registration token
                  String token = tokenTask.getResult();
                });

        // Runs after the assignments above, so the logged ids are the freshly fetched ones.
        Analytics.logBigAdsUnitId(BIG_BANNER_ADS_ID);
        Analytics.logBigAdsUnitId(BIG_INTERN_ADS_ID);
        Analytics.logBigAdsUnitId(BIG_NATIVE_ADS_ID);
        Analytics.logBigAdsUnitId(BIG_INTERN_SPLASH_ADS_ID);
        Analytics.logBigAdsUnitId(BIG_OPEN_ADS_ID);
        Analytics.logBigAdsUnitId(BIG_REWARDED_ADS_ID);
      }
    });
  }

  /**
   * A flag separate from appOpenManager; it starts true and changes only through setOpenAds.
   */
  private static boolean isOpenAds = true;

  public static boolean isAdAvailable() {
    if (appOpenManager != null) {
      return appOpenManager.isAdAvailable();
    }
    return false;
  }

  public static void fetchAd() {
    if (appOpenManager != null) {
      appOpenManager.fetchAd();
    }
  }

  /**
   * When appOpenManager is still null the listener is never called, so a caller that waits on it
   * to continue will not continue.
   */
  public static void showAdIfAvailable(
          @NonNull AppOpenManager.OnAdFinishedListener onAdFinishedListener
  ) {
    if (appOpenManager != null) {
      appOpenManager.showAdIfAvailable(onAdFinishedListener);
    }
  }

  /**
   * Returns whatever AppDatabase.getInstance returns for each call; nothing is cached in this
   * class.
   */
  public AppDatabase getDatabase() {
    return AppDatabase.getInstance(this);
  }

  public ServerFunctions getServerFunctions() {
    return FirebaseServerFunctions.getInstance();
  }

  /**
   * Creates or returns the billing library's lifecycle manager.
   */
  public BillingClientLifecycle getBillingClientLifecycle() {
    // The first call creates the instance and every later call returns the same cached object.
    if (billingClientLifecycle == null) {
      billingClientLifecycle = BillingClientLifecycle.getInstance(this);
    }
    return billingClientLifecycle;
  }

  /**
   * Lazily created and cached in the same way as getBillingClientLifecycle, but in its own
   * separate field.
   */
  public BillingInAppClientLifecycle getBillingInAppClientLifecycle() {
    if (billingInAppClientLifecycle == null) {
      billingInAppClientLifecycle = BillingInAppClientLifecycle.getInstance(this);
    }
    return billingInAppClientLifecycle;
  }

  /**
   * Method to return the LocalDataSource using the current database.
   */
  public LocalDataSource getLocalDataSource() {
    // Each call builds a new LocalDataSource, but all of them share the same executors.
    return LocalDataSource.create(executors, getDatabase());
  }

  /**
   * Method to return the WebDataSource using the current ServerFunctions.
   */
  public WebDataSource getWebDataSource() {
    return WebDataSource.create(executors, getServerFunctions());
  }

  /**
   * Method to return the repository with the two data sources.
   */
  public AppRepository getRepository() {
    // Each call builds a new repository with new local and web sources, while the billing
    // lifecycle is the single cached instance.
    return AppRepository.create(getLocalDataSource(), getWebDataSource(), getBillingClientLifecycle());
  }

  public Gson getGSon() {
    return mGson;
  }

  /**
   * Null before onCreate runs.
   */
  public static Context getGlobalContext() {
    return applicationContext;
  }

  public static PageMultiDexApplication self() {
    return mSelf;
  }

  public static PassportPrefs getPrefManager() {
    return sharePreferenceManager;
  }

  /**
   * Reads the stored VIP flag on each call, so a change made with setVipMember is seen at once.
   */
  public static boolean isVipMember() {
    return sharePreferenceManager.getIsVipAccount();
  }

  public static void setVipMember(boolean vipMember) {
    sharePreferenceManager.setIsVipAccount(vipMember);
  }

  public static boolean isOpenAds() {
    return isOpenAds;
  }

  public static void setOpenAds(boolean openAds) {
    isOpenAds = openAds;
  }

  /**
   * These defaults are replaced by their matching keys on a successful fetch. Several of them
   * share one string, which affects which counter the attempt methods pick.
   */
  public static String WEEKLY_SPLASH_SKU = "weekly_subscription_visa";
  public static String WEEKLY_OFFER_SKU = "weekly_subscription_visa ";
  public static String WEEKLY_NOTIFICATION_SKU = "visa_weekly_subs";
  public static String MONTHLY_SPLASH_SKU = "monthly_subscription_visa";
  public static String MONTHLY_OFFER_SKU = "monthly_subscription_visa";
  public static String MONTHLY_NOTIFICATION_SKU = "monthly_subscription_visa";
  public static String YEARLY_SPLASH_SKU = "yearly_subscription_visa";
  public static String YEARLY_OFFER_SKU = "yearly_subscription_visa";
  public static String YEARLY_NOTIFICATION_SKU = "yearly_subscription_visa";
  public static String YEARLY_NOTIFICATION_SALE_OFF_SKU = "yearly_sale_off_subscription_visa";
  public static String FREE_TRIAL_SPLASH_SKU = "yearly_free_trial_subscription_visa";
  public static String FREE_TRIAL_OFFER_SKU = "yearly_free_trial_subscription_visa";
  public static String FREE_TRIAL_NOTIFICATION_SKU = "yearly_free_trial_sale_off_subscription_visa";
  public static String LIFETIME_SPLASH_SKU = "life_time_subscription_visa";
  public static String LIFETIME_OFFER_SKU = "life_time_subscription_visa";
  public static String LIFETIME_NO_ADS_SKU = "no_ads_visa";
  public static String LIFETIME_NOTIFICATION_SKU = "life_time_subscription_visa";

  /**
   * Selects the counter that getNumberOfAttempts reads and setNumberOfAttempts increments, by
   * comparing its string against the SKU fields in a fixed order.
   */
  public static String CURRENT_SKU = "yearly_free_trial_subscription_visa";
  /**
   * Holds several SKUs in one comma-separated string and is replaced as a whole on a successful
   * fetch.
   */
  public static String SUBSCRIPTION_OLD_SKU = "weekly_subscription_visa,monthly_subscription_visa,yearly_subscription_visa,yearly_sale_off_subscription_visa,yearly_free_trial_subscription_visa,yearly_free_trial_sale_off_subscription_visa";


  /**
   * Branches are tried in order and the first equal field wins. With the defaults,
   * "yearly_free_trial_subscription_visa" matches FREE_TRIAL_SPLASH_SKU before
   * FREE_TRIAL_OFFER_SKU, so it returns getCountFreeTrialSplashSku, and any SKU sharing a string
   * with an earlier field always lands in the earlier counter.
   */
  public static int getNumberOfAttempts() {
    if (CURRENT_SKU.equals(WEEKLY_SPLASH_SKU)) {
      return getPrefManager().getCountWeeklySplashSku();
    } else if (CURRENT_SKU.equals(WEEKLY_OFFER_SKU)) {
      return getPrefManager().getCountWeeklyOfferSku();
    } else if (CURRENT_SKU.equals(WEEKLY_NOTIFICATION_SKU)) {
      return getPrefManager().getCountWeeklyNotificationSku();
    } else if (CURRENT_SKU.equals(MONTHLY_SPLASH_SKU)) {
      return getPrefManager().getCountMonthlySplashSku();
    } else if (CURRENT_SKU.equals(MONTHLY_OFFER_SKU)) {
      return getPrefManager().getCountMonthlyOfferSku();
    } else if (CURRENT_SKU.equals(MONTHLY_NOTIFICATION_SKU)) {
      return getPrefManager().getCountMonthlyNotificationSku();
    } else if (CURRENT_SKU.equals(YEARLY_SPLASH_SKU)) {
      return getPrefManager().getCountYearlySplash();
    } else if (CURRENT_SKU.equals(YEARLY_OFFER_SKU)) {
      return getPrefManager().getCountYearlyOffer();
    } else if (CURRENT_SKU.equals(YEARLY_NOTIFICATION_SKU)) {
      return getPrefManager().getCountYearlyNotificationSku();
    } else if (CURRENT_SKU.equals(YEARLY_NOTIFICATION_SALE_OFF_SKU)) {
      return getPrefManager().getCountYearlyNotificationSaleOffSku();
    } else if (CURRENT_SKU.equals(FREE_TRIAL_SPLASH_SKU)) {
      return getPrefManager().getCountFreeTrialSplashSku();
    } else if (CURRENT_SKU.equals(FREE_TRIAL_OFFER_SKU)) {
      return getPrefManager().getCountFreeTrialOfferSku();
    } else if (CURRENT_SKU.equals(FREE_TRIAL_NOTIFICATION_SKU)) {
      return getPrefManager().getCountFreeTrialNotificationSku();
    } else if (CURRENT_SKU.equals(LIFETIME_SPLASH_SKU)) {
      return getPrefManager().getCountLifetimeSplashSku();
    } else if (CURRENT_SKU.equals(LIFETIME_OFFER_SKU)) {
      return getPrefManager().getCountLifetimeOfferSku();
    } else if (CURRENT_SKU.equals(LIFETIME_NO_ADS_SKU)) {
      return getPrefManager().getCountLifetimeNoAdsSku();
    } else if (CURRENT_SKU.equals(LIFETIME_NOTIFICATION_SKU)) {
      return getPrefManager().getCountLifetimeNotificationSku();
    }

    // Reached when CURRENT_SKU equals none of the fields.
    return 1;
  }

  /**
   * Uses the same ordered first-match chain as getNumberOfAttempts, so both methods always hit the
   * same counter. When nothing matches it changes nothing, although the getter still reports 1.
   * The read-then-write is not atomic.
   */
  public static void setNumberOfAttempts() {
    if (CURRENT_SKU.equals(WEEKLY_SPLASH_SKU)) {
      getPrefManager().setCountWeeklySplashSku(getPrefManager().getCountWeeklySplashSku() + 1);
    } else if (CURRENT_SKU.equals(WEEKLY_OFFER_SKU)) {
      getPrefManager().setCountWeeklyOfferSku(getPrefManager().getCountWeeklyOfferSku() + 1);
    } else if (CURRENT_SKU.equals(WEEKLY_NOTIFICATION_SKU)) {
      getPrefManager().setCountWeeklyNotificationSku(getPrefManager().getCountWeeklyNotificationSku() + 1);
    } else if (CURRENT_SKU.equals(MONTHLY_SPLASH_SKU)) {
      getPrefManager().setCountMonthlySplashSku(getPrefManager().getCountMonthlySplashSku() + 1);
    } else if (CURRENT_SKU.equals(MONTHLY_OFFER_SKU)) {
      getPrefManager().setCountMonthlyOfferSku(getPrefManager().getCountMonthlyOfferSku() + 1);
    } else if (CURRENT_SKU.equals(MONTHLY_NOTIFICATION_SKU)) {
      getPrefManager().setCountMonthlyNotificationSku(getPrefManager().getCountMonthlyNotificationSku() + 1);
    } else if (CURRENT_SKU.equals(YEARLY_SPLASH_SKU)) {
      getPrefManager().setCountYearlySplash(getPrefManager().getCountYearlySplash() + 1);
    } else if (CURRENT_SKU.equals(YEARLY_OFFER_SKU)) {
      getPrefManager().setCountYearlyOffer(getPrefManager().getCountYearlyOffer() + 1);
    } else if (CURRENT_SKU.equals(YEARLY_NOTIFICATION_SKU)) {
      getPrefManager().setCountYearlyNotificationSku(getPrefManager().getCountYearlyNotificationSku() + 1);
    } else if (CURRENT_SKU.equals(YEARLY_NOTIFICATION_SALE_OFF_SKU)) {
      getPrefManager().setCountYearlyNotificationSaleOffSku(getPrefManager().getCountYearlyNotificationSaleOffSku() + 1);
    } else if (CURRENT_SKU.equals(FREE_TRIAL_SPLASH_SKU)) {
      getPrefManager().setCountFreeTrialSplashSku(getPrefManager().getCountFreeTrialSplashSku() + 1);
    } else if (CURRENT_SKU.equals(FREE_TRIAL_OFFER_SKU)) {
      getPrefManager().setCountFreeTrialOfferSku(getPrefManager().getCountFreeTrialOfferSku() + 1);
    } else if (CURRENT_SKU.equals(FREE_TRIAL_NOTIFICATION_SKU)) {
      getPrefManager().setCountFreeTrialNotificationSku(getPrefManager().getCountFreeTrialNotificationSku() + 1);
    } else if (CURRENT_SKU.equals(LIFETIME_SPLASH_SKU)) {
      getPrefManager().setCountLifetimeSplashSku(getPrefManager().getCountLifetimeSplashSku() + 1);
    } else if (CURRENT_SKU.equals(LIFETIME_OFFER_SKU)) {
      getPrefManager().setCountLifetimeOfferSku(getPrefManager().getCountLifetimeOfferSku() + 1);
    } else if (CURRENT_SKU.equals(LIFETIME_NO_ADS_SKU)) {
      getPrefManager().setCountLifetimeNoAdsSku(getPrefManager().getCountLifetimeNoAdsSku() + 1);
    } else if (CURRENT_SKU.equals(LIFETIME_NOTIFICATION_SKU)) {
      getPrefManager().setCountLifetimeNotificationSku(getPrefManager().getCountLifetimeNotificationSku() + 1);
    }
  }

  /**
   * Checks are evaluated left to right and stop at the first false. A VIP user or a no-ads buyer
   * gets false without AdsManager being asked.
   */
  public static boolean isShowAds() {
    return !isVipMember()
            && !getPrefManager().isBoughtNoAds()
            && AdsManager.getInstance().isInitialized();
  }

  /**
   * Each call parses the splash JSON up to three times. When the config can't be parsed or has no
   * "case", the fallback of 3 makes this true for every non-VIP user.
   */
  public static boolean isShowAdsToMainActivity() {
    return !isVipMember() && (getSplashSubscriptionCase() == 2 || getSplashSubscriptionCase() == 3 || getSplashSubscriptionCase() == 5);
  }


  /**
   * If the remote string is not a JSON object, or "case" is not an int, the JSONException is
   * caught and 3 is returned; a missing or null "case" also falls through to 3.
   */
  public static int getSplashSubscriptionCase() {
    try {
      JSONObject jSubscriptionSplashCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
      if (!jSubscriptionSplashCase.isNull("case")) {
        return jSubscriptionSplashCase.getInt("case");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return 3; // default
  }

  /**
   * Reads the same BIG_SUBSCRIPTION_SPLASH_CASE object as getSplashSubscriptionCase but takes
   * "subscription_page", falling back to "subscription_splash" on a parse error or a missing
   * value.
   */
  public static String getSplashSubscriptionPage() {
    try {
      JSONObject jSubscriptionSplashCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
      if (!jSubscriptionSplashCase.isNull("subscription_page")) {
        return jSubscriptionSplashCase.getString("subscription_page");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "subscription_splash";
  }

  /**
   * Same object again, using the "subscription_style" key with the "lifetime_sub_splash" fallback.
   */
  public static String getSplashSubscriptionStyle() {
    try {
      JSONObject jSubscriptionSplashCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
      if (!jSubscriptionSplashCase.isNull("subscription_style")) {
        return jSubscriptionSplashCase.getString("subscription_style");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "lifetime_sub_splash";
  }

  // Reads the "case" of the given function's entry in BIG_SUBSCRIPTION_FUNCTION_CASE
  public static String getSubscriptionFunctionCase(String name) {

    // The config maps each function name to its own object. For example,
    // {"btn_new_photo":{"case":"reward"}} gives "reward" for "btn_new_photo". An unknown name, a
    // null entry or a non-object entry leads to "hybrid", the last through the caught
    // JSONException.
    try {
      JSONObject jSubscriptionFunctionCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

      if (!jSubscriptionFunctionCase.isNull(name)) {
        // Copies the nested object by serialising and reparsing it, so later reads use a separate
        // JSONObject.
        JSONObject jSubscriptionCase = new JSONObject(jSubscriptionFunctionCase.getJSONObject(name).toString());
        if (!jSubscriptionCase.isNull("case")) {
          return jSubscriptionCase.getString("case");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }


    return "hybrid";
  }

  /**
   * Same lookup as getSubscriptionFunctionCase, reading "subscription_page" and falling back to
   * "subscription_offer".
   */
  public static String getSubscriptionFunctionPage(String name) {
    try {
      JSONObject jSubscriptionFunctionCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

      if (!jSubscriptionFunctionCase.isNull(name)) {
        JSONObject jSubscriptionCase = new JSONObject(jSubscriptionFunctionCase.getJSONObject(name).toString());
        if (!jSubscriptionCase.isNull("subscription_page")) {
          return jSubscriptionCase.getString("subscription_page");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }


    return "subscription_offer";
  }

  /**
   * Same lookup again, reading "subscription_style" and falling back to
   * "lifetime_offer_watch_ads".
   */
  public static String getSubscriptionFunctionStyle(String name) {
    try {
      JSONObject jSubscriptionFunctionCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
      if (!jSubscriptionFunctionCase.isNull(name)) {
        JSONObject jSubscriptionCase = new JSONObject(jSubscriptionFunctionCase.getJSONObject(name).toString());
        if (!jSubscriptionCase.isNull("subscription_style")) {
          return jSubscriptionCase.getString("subscription_style");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "lifetime_offer_watch_ads";
  }

  /**
   * Reads "number_trial_function" from the function's entry and returns 3 when it is missing or
   * the JSON can't be parsed. A non-numeric value also ends in 3 through the caught exception.
   */
  public static int getNumberFreeTrialFunction(String name) {
    try {
      JSONObject jSubscriptionFunctionCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

      if (!jSubscriptionFunctionCase.isNull(name)) {
        JSONObject jSubscriptionCase = new JSONObject(jSubscriptionFunctionCase.getJSONObject(name).toString());
        if (!jSubscriptionCase.isNull("number_trial_function")) {
          return jSubscriptionCase.getInt("number_trial_function");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return 3;
  }

  /**
   * Same pattern with "number_hybrid_reward", also defaulting to 3.
   */
  public static int getNumberHybridReward(String name) {
    try {
      JSONObject jSubscriptionFunctionCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

      if (!jSubscriptionFunctionCase.isNull(name)) {
        JSONObject jSubscriptionCase = new JSONObject(jSubscriptionFunctionCase.getJSONObject(name).toString());
        if (!jSubscriptionCase.isNull("number_hybrid_reward")) {
          return jSubscriptionCase.getInt("number_hybrid_reward");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return 3;
  }

  /**
   * BIG_INTERN_CASE is a flat object that maps a name straight to a string value. A missing key, a
   * JSON null or a parse failure all give "yes", so interstitials stay enabled by default.
   */
  public static String getIntersFromPageToPage(String name) {
    try {
      JSONObject jInternsFunctionCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_CASE"));

      if (!jInternsFunctionCase.isNull(name)) {
        return jInternsFunctionCase.getString(name);
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return "yes";
  }

  /**
   * Same flat lookup on BIG_OPEN_ADS_SHOW, where any name without an entry also gets "yes".
   */
  public static String getOpenAdsByPage(String name) {
    try {
      JSONObject jOpensFunctionCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_SHOW"));

      if (!jOpensFunctionCase.isNull(name)) {
        return jOpensFunctionCase.getString(name);
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return "yes";
  }
}
