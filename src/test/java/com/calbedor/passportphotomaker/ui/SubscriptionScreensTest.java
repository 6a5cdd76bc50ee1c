/*
 * Drives the paywall and offer screens under Robolectric: the prices shown, the buy buttons and
 * the SKU each one picks, timed close buttons, a flash sale countdown, back handling and the
 * purchase broadcasts. Remote config is steered by writing JSON into FirebaseRemoteConfig's
 * private defaults map, which the screens then read; a copy taken when the test instance is built
 * is put back after each test. The pref manager's SharedPreferences are cleared before each test.
 * Purchase results arrive as app-internal ACTION_SUCCESSFUL_PURCHASE and ACTION_CANCEL_PURCHASE
 * broadcasts sent to the screen under test.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.PassportPrefs;
import dialog.SubscriptionOfferDialog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {

    /**
     * This is the live map, not a copy, so entries put here are seen by the singleton. JUnit
     * builds a new test instance for each method, so savedConfig is a fresh snapshot every time.
     */
    private final Map<String, String> remoteConfig =
            ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
    private final Map<String, String> savedConfig = new HashMap<>(remoteConfig);
    private PassportPrefs prefs;

    @Before
    public void freshPrefs() {
        // Cleared through the private prefs field with commit, so each test starts as a new user.
        prefs = PageMultiDexApplication.getPrefManager();
        ((SharedPreferences) ReflectionHelpers.getField(prefs, "prefs")).edit().clear().commit();
    }

    @After
    public void restoreRemoteConfig() {
        // Restored in place, because the singleton keeps this same map object.
        remoteConfig.clear();
        remoteConfig.putAll(savedConfig);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashPaywallShowsPricesStaysUnpaidAndCloses() {
        SubSplashLifetimeActivity paywall = start(SubSplashLifetimeActivity.class);
        // Each price line must contain the price that the pref manager holds.
        assertTrue(text(paywall, R.id.tv_button_lifetime_desc).contains(prefs.getLifetimeSplashSkuPrice()));
        assertTrue(text(paywall, R.id.tv_button_monthly_desc).contains(prefs.getMonthlySplashSkuPrice()));
        assertTrue(text(paywall, R.id.tv_button_free_trial_desc).contains(prefs.getFreeTrialSplashSkuPrice()));
        assertFalse(text(paywall, R.id.tv_policy_desc).contains("####"));

        // This test sets no SKU details; the three buy buttons must leave the user unpaid and the
        // screen open.
        click(paywall, R.id.btn_lifetime);
        click(paywall, R.id.btn_monthly);
        click(paywall, R.id.btn_free_trial);
        assertFalse(PageMultiDexApplication.isVipMember());
        assertFalse(paywall.isFinishing());

        click(paywall, R.id.btn_close);
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void eachButtonBuysItsSku() throws Exception {
        // The billing lifecycles belong to the application object, reached here through its global
        // context.
        PageMultiDexApplication app = (PageMultiDexApplication) PageMultiDexApplication.getGlobalContext();
        Map<String, SkuDetails> subs = new HashMap<>();
        // Monthly and free trial are subscriptions; lifetime is a one-time in-app product, so it
        // goes to the other billing lifecycle.
        for (String sku : new String[]{PageMultiDexApplication.MONTHLY_SPLASH_SKU, PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU}) {
            subs.put(sku, skuDetails(sku, "subs"));
        }
        Map<String, SkuDetails> inApp = new HashMap<>();
        inApp.put(PageMultiDexApplication.LIFETIME_SPLASH_SKU, skuDetails(PageMultiDexApplication.LIFETIME_SPLASH_SKU, "inapp"));
        // Both maps are set before the paywall is built, so the screen starts with details for all
        // three SKUs.
        app.getBillingClientLifecycle().skusWithSkuDetails.setValue(subs);
        app.getBillingInAppClientLifecycle().skusWithSkuDetails.setValue(inApp);

        SubSplashLifetimeActivity paywall = start(SubSplashLifetimeActivity.class);
        click(paywall, R.id.btn_monthly);
        // CURRENT_SKU is a static that each click overwrites, so it is checked after every click.
        assertEquals(PageMultiDexApplication.MONTHLY_SPLASH_SKU, PageMultiDexApplication.CURRENT_SKU);
        click(paywall, R.id.btn_free_trial);
        assertEquals(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU, PageMultiDexApplication.CURRENT_SKU);
        click(paywall, R.id.btn_lifetime);
        assertEquals(PageMultiDexApplication.LIFETIME_SPLASH_SKU, PageMultiDexApplication.CURRENT_SKU);
        // Set by the lifetime click, which is the last one made.
        assertEquals("in_app_purchase", PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE);
        // The clicks only begin purchases; none completes here.
        assertFalse(PageMultiDexApplication.isVipMember());

        // Reset so that later tests see no details left over from this one.
        app.getBillingClientLifecycle().skusWithSkuDetails.setValue(null);
        app.getBillingInAppClientLifecycle().skusWithSkuDetails.setValue(null);
    }

    /**
     * SkuDetails parses the JSON in its constructor and can throw JSONException, hence throws
     * Exception; 1000000 micros matches the $1.00 price.
     */
    private static SkuDetails skuDetails(String sku, String type) throws Exception {
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"$1.00\","
                + "\"price_amount_micros\":1000000,\"price_currency_code\":\"USD\",\"title\":\"t\",\"description\":\"d\"}");
    }

    @Test
    public void watchAdsScreenUnlocksCloseAfterFiveSecondsAndAnswersOk() {
        SubOfferLifetimeWatchAdsActivity paywall = start(SubOfferLifetimeWatchAdsActivity.class);
        // Close starts disabled and back is ignored, so the screen cannot be left at once.
        assertFalse(paywall.findViewById(R.id.btnClose).isEnabled());
        paywall.onBackPressed();
        assertFalse(paywall.isFinishing());

        // Moves the clock 5 s; the timed task then swaps the close layout for ivClose and enables
        // the close buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.ivClose).getVisibility());
        assertEquals(View.INVISIBLE, paywall.findViewById(R.id.closeLayout).getVisibility());
        assertTrue(paywall.findViewById(R.id.btnClose).isEnabled());
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.btnCloseWatchAds).getVisibility());

        click(paywall, R.id.btnCloseWatchAds);
        // Closing through btnCloseWatchAds reports RESULT_OK to the caller and finishes the
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).getResultCode());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void discountCountdownEndsAtZeroAndTheNextVisitStartsANewDay() {
        // The sale ends 1.5 s from now; after 2 s of clock the countdown must show zero rather
        // than a negative time.
        prefs.setTimeFlashSaleRemaining(new Date().getTime() + 1500);
        SubNotification2Activity offer = start(SubNotification2Activity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Read through the screen's private binding field by reflection.
        TextView countdown = ReflectionHelpers.getField(ReflectionHelpers.getField(offer, "binding"), "tvCountDownDiscount");
        assertEquals("00:00:00", countdown.getText().toString());

        // An end time 1 ms in the past: starting the screen again must set a new end about a day
        // ahead. The window runs from 23 h (82,800,000 ms) to 25 h (90,000,000 ms), which leaves
        // room for the time the test itself takes.
        prefs.setTimeFlashSaleRemaining(new Date().getTime() - 1);
        start(SubNotification2Activity.class);
        long left = prefs.getTimeFlashSaleRemaining() - new Date().getTime();
        assertTrue(left > 23 * 3600_000L && left <= 25 * 3600_000L);
    }

    @Test
    public void forcedSplashCaseIgnoresBackUntilItsFlagIsCleared() {
        // Case 5 of the splash config. With prefs cleared, the first-time-launch flag reads as
        // set, and back is ignored while it does.
        remoteConfig.put("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":5}");
        SubSplashLifetimeActivity paywall = start(SubSplashLifetimeActivity.class);
        paywall.onBackPressed();
        assertFalse(paywall.isFinishing());
        prefs.setIsFirstTimeLaunch(false);
        paywall.onBackPressed();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void cancelledPurchaseOffersTheDiscountAlsoAfterComingBack() {
        // Paused, stopped and brought back before the broadcast, so the cancel receiver must still
        // answer after a return.
        ActivityController<SubSplashWeeklyActivity> controller = Robolectric.buildActivity(SubSplashWeeklyActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        idle();
        // Set to btn_weekly as the button the cancelled purchase came from; it is a static and
        // keeps this value after the test.
        PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_weekly";
        Activity paywall = controller.get();
        // setPackage keeps the broadcast inside the app; delivery happens on the idle that
        // follows.
        paywall.sendBroadcast(new Intent("ACTION_CANCEL_PURCHASE").setPackage(paywall.getPackageName()));
        idle();
        // The offer dialog must be the latest dialog and must be showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubscriptionOfferDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The purchase screen opens over a paywall without stopping it: one purchase, one welcome. */
    @Test
    public void purchaseAfterAPauseIsHandledOnce() {
        // MainActivity and each listed paywall and offer screen get the same check.
        for (Class<? extends Activity> type : List.of(MainActivity.class, SubNotification1Activity.class,
                SubNotification2Activity.class, SubNotification3Activity.class, SubOfferLifetimeActivity.class,
                SubOfferLifetimeWatchAdsActivity.class, SubOfferPremiumActivity.class,
                SubOfferWeeklyWatchAdsActivity.class, SubSplashLifetimeActivity.class, SubSplashWeeklyActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            // The pause and resume play out the purchase screen opening over the paywall and then
            // closing.
            controller.pause().resume();
            idle();
            // Toasts are counted before and after, so toasts from setup do not matter; one
            // purchase must add exactly one.
            int toasts = ShadowToast.shownToastCount();
            controller.get().sendBroadcast(new Intent("ACTION_SUCCESSFUL_PURCHASE").setPackage(controller.get().getPackageName()));
            idle();
            // The screen's simple name is the failure message, so a failure says which screen
            // failed.
            assertEquals(type.getSimpleName(), toasts + 1, ShadowToast.shownToastCount());
            // Each screen is destroyed before the next one, so its receiver cannot add a toast for
            // the next broadcast.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void featurePaywallRoutesByStyleToTheWeeklySplash() {
        // Maps the button id btn_x to the subscription_splash page in the weekly_sub_splash style.
        remoteConfig.put("BIG_SUBSCRIPTION_FUNCTION_CASE",
                "{\"btn_x\":{\"subscription_page\":\"subscription_splash\",\"subscription_style\":\"weekly_sub_splash\"}}");
        ActivitySetting screen = start(ActivitySetting.class);
        // getBillingFunctionIntent with that button id must target SubSplashWeeklyActivity.
        assertEquals(SubSplashWeeklyActivity.class.getName(),
                screen.getBillingFunctionIntent("page", "btn_x").getComponent().getClassName());
    }

    @Test
    public void premiumOfferOpenedWithoutSourceLeavesOnBack() {
        // Started with no intent extras, so it has no source screen; back must then finish it.
        SubOfferPremiumActivity offer = start(SubOfferPremiumActivity.class);
        offer.onBackPressed();
        assertTrue(offer.isFinishing());
    }
}
