/*
 * Sends analytics events to Firebase Analytics through one shared static instance. initialize must
 * run before any other method, because each logging method ends in a call on the analytics field,
 * which stays null until then and would throw NullPointerException. Most helpers build a fresh
 * Bundle of string parameters under fixed keys and pass it, with a fixed event name, to
 * logEventWithBundle, which forwards both unchanged. logEvent and setUserProperty call the
 * instance directly.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    /**
     * Set only by initialize and read by every static method in the class.
     */
    public static FirebaseAnalytics analytics;

    /**
     * Logs an app event.
     */
    public static void logEvent(String name) {
        Bundle bundle = new Bundle();
        // The event name is stored as both key and value, so logEvent("open") sends a bundle
        // holding open=open under the event name open.
        bundle.putString(name, name);
        analytics.logEvent(name, bundle);
    }

    /**
     * Every helper except logEvent and setUserProperty reaches Firebase through here. The bundle
     * is passed as given, so an empty bundle logs the event with no parameters.
     */
    public static void logEventWithBundle(String eventName, Bundle bundle) {
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Uses the same two keys as logBigAdsRequest and differs from it only in the event name.
     */
    public static void logBigAdsImpression(String bigAdsUnitId, String bigType) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", bigAdsUnitId);
        bundle.putString("ads_type", bigType);
        logEventWithBundle("new_big_ads_impression", bundle);
    }

    public static void logBigAdsRequest(String bigAdsUnitId, String bigType) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", bigAdsUnitId);
        bundle.putString("ads_type", bigType);
        logEventWithBundle("new_big_ads_request", bundle);
    }

    public static void logBigAdsUnitId(String bigAdsUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", bigAdsUnitId);
        logEventWithBundle("new_big_ads_unit_id", bundle);
    }

    public static void logBigSubscription(String bigScreenType, String bigButtonId, String bigSubscriptionType) {
        Bundle bundle = new Bundle();
        bundle.putString("big_subscription_screen_name", bigScreenType);
        bundle.putString("big_button_id", bigButtonId);
        bundle.putString("big_subscription_type", bigSubscriptionType);
        logEventWithBundle("new_big_subscription", bundle);
    }

    public static void logClickBuyVisa() {
        // The bundle stays empty, so the event carries only its name.
        Bundle bundle = new Bundle();
        logEventWithBundle("new_click_buy_visa", bundle);
    }

    public static void logClickBuyFreeTrialVisa() {
        Bundle bundle = new Bundle();
        logEventWithBundle("new_click_buy_free_trial_visa", bundle);
    }

    public static void logBigInterstitialImpression(String adsType, String adsFrom, String adsTo) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_type", adsType);
        bundle.putString("ads_from", adsFrom);
        bundle.putString("ads_to", adsTo);
        logEventWithBundle("new_big_interstitial_impression", bundle);
    }

    /**
     * All four values are stored as strings, including the load status and the error text.
     */
    public static void logBigLoadAds(String adsUnitId, String adsType, String adsStatus, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", adsUnitId);
        bundle.putString("ads_type", adsType);
        bundle.putString("ads_status", adsStatus);
        bundle.putString("error_message", errorMessage);
        logEventWithBundle("new_big_load_ads", bundle);
    }

    public static void logBigLoadAdError(String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("big_ad_type", adType);
        logEventWithBundle("big_load_ad_error", bundle);
    }

    public static void logBigPurchase(String bigOrderId, String bigPurchaseSku, String bigButtonId, String bigScreenTitle, String bigPurchaseType, String bigPurchaseStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", bigOrderId);
        bundle.putString("big_purchase_sku", bigPurchaseSku);
        bundle.putString("big_button_id", bigButtonId);
        bundle.putString("big_screen_title", bigScreenTitle);
        bundle.putString("big_purchase_type", bigPurchaseType);
        bundle.putString("big_purchase_status", bigPurchaseStatus);
        logEventWithBundle("new_big_purchase", bundle);
    }

    /**
     * The rating is stored with putInt under the key value. It is the only numeric parameter in
     * this class.
     */
    public static void logBigRate(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        logEventWithBundle("new_big_rate", bundle);
    }

    /**
     * The three rewarded-ad helpers send the same button and screen keys and differ only in the
     * event name.
     */
    public static void logRewardedAdComplete(String bigButtonId, String bigScreenTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("big_button_id", bigButtonId);
        bundle.putString("big_screen_title", bigScreenTitle);
        logEventWithBundle("new_big_rewarded_ad_complete", bundle);
    }

    public static void logRewardedAdImpression(String bigButtonId, String bigScreenTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("big_button_id", bigButtonId);
        bundle.putString("big_screen_title", bigScreenTitle);
        logEventWithBundle("new_big_rewarded_ad_impression", bundle);
    }

    public static void logRewardedAdPrompt(String bigButtonId, String bigScreenTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("big_button_id", bigButtonId);
        bundle.putString("big_screen_title", bigScreenTitle);
        logEventWithBundle("new_big_rewarded_ad_prompt", bundle);
    }

    /**
     * Logs a screen event under the given event name.
     */
    public static void logCustomScreenEvent(String eventName, String screenTitle, String screenType, String buttonId) {
        // Unlike the other screen helpers, the caller chooses the event name here. The keys match
        // those of logSelectButton.
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", screenTitle);
        bundle.putString("big_screen_type", screenType);
        bundle.putString("big_button_id", buttonId);
        logEventWithBundle(eventName, bundle);
    }

    public static void logScreenView(String screenTitle, String screenType) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", screenTitle);
        bundle.putString("big_screen_type", screenType);
        logEventWithBundle("new_big_screen_view", bundle);
    }

    /**
     * Logs the same event name as logScreenView and adds big_subscription_style, so both variants
     * arrive under one event.
     */
    public static void logScreenViewWithStyle(String screenTitle, String screenType, String bigSubscriptionStyle) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", screenTitle);
        bundle.putString("big_screen_type", screenType);
        bundle.putString("big_subscription_style", bigSubscriptionStyle);
        logEventWithBundle("new_big_screen_view", bundle);
    }

    public static void logSelectButton(String screenTitle, String screenType, String buttonId) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", screenTitle);
        bundle.putString("big_screen_type", screenType);
        bundle.putString("big_button_id", buttonId);
        logEventWithBundle("new_big_select_button", bundle);
    }

    /**
     * Initializes Firebase Analytics and touches the remote config.
     */
    public static void initialize(Context context) {

        // Every log call goes through the instance stored here.
        analytics = FirebaseAnalytics.getInstance(context);

        // The returned remote config instance is not kept; the call only obtains it.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }

    /**
     * Sets a user property.
     */
    public static void setUserProperty(String key, String value) {
        // Forwards directly to Firebase, so, like the log methods, it needs initialize to have run
        // first.
        analytics.setUserProperty(key, value);
    }

}
