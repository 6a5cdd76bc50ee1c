/*
 * Tests the main screen's routing: the billing splash on first run, the buttons that open other
 * screens, the reward offers and paywall that gate a new photo, a remote config case allowing a
 * set number of free uses, members who skip the gates, the exit dialog on back, and a purchase
 * arriving after the screen came back to the foreground. Each test starts from cleared app
 * preferences, reached by reflection into the pref manager, and the one test that edits the remote
 * config defaults puts the old value back afterwards. Most tests mark the first run as done before
 * starting, so the splash does not take the first started activity.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.ui.dialog.BackToExitDialog;
import com.calbedor.passportphotomaker.ui.dialog.RewardAddNewPhotoOfferDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import ads.AdsManager;
import dialog.NativeAdsDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The defaults map held by the FirebaseRemoteConfig instance, read by reflection; putting into
     * it changes the default values that instance holds.
     */
    private final Map<String, String> remoteConfig =
            ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
    private String savedFunctionCase;

    @Before
    public void freshPrefs() {
        ((SharedPreferences) ReflectionHelpers.getField(PageMultiDexApplication.getPrefManager(), "prefs")).edit().clear().commit();
    }

    @After
    public void restoreRemoteConfig() {
        if (savedFunctionCase != null) {
            remoteConfig.put("BIG_SUBSCRIPTION_FUNCTION_CASE", savedFunctionCase);
        }
    }

    private MainActivity startMain() {
        // setup runs create, start and resume; idle then runs work the screen posted to the main
        // looper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The short class name is relative to the package, such as ".ui.ActivitySetting"; null
        // means nothing was started.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void billingSplashOpensOnlyOnTheFirstRun() {
        // The first start, on cleared prefs, opens the splash; a second start, with the prefs the
        // first left behind, opens nothing.
        assertEquals(".ui.SubSplashLifetimeActivity", opened(startMain()));
        assertNull(opened(startMain()));
    }

    @Test
    public void eachButtonOpensItsScreen() {
        PageMultiDexApplication.getPrefManager().setIsFirstRunApp(false);
        MainActivity main = startMain();
        click(main, R.id.iv_setting);
        assertEquals(".ui.ActivitySetting", opened(main));
        click(main, R.id.iv_guide);
        assertEquals(".ui.ActivityPhotoGuide", opened(main));
        click(main, R.id.ripple_my_photo);
        assertEquals(".ui.ActivityLibrary", opened(main));
        click(main, R.id.iv_sub);
        assertEquals(".ui.SubSplashLifetimeActivity", opened(main));
        click(main, R.id.btnAds);
        // The ads button shows a NativeAdsDialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NativeAdsDialog);
    }

    @Test
    public void newPhotoGivesThreeRewardOffersThenTheBillingScreen() {
        PageMultiDexApplication.getPrefManager().setIsFirstRunApp(false);
        MainActivity main = startMain();
        // Each of the first three taps shows the reward offer and raises the stored count to the
        // tap number: 1, 2, then 3.
        for (int i = 1; i <= 3; i++) {
            click(main, R.id.ripple_new_photo);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer instanceof RewardAddNewPhotoOfferDialog && offer.isShowing());
            offer.dismiss();
            assertEquals(i, PageMultiDexApplication.getPrefManager().getCountRewardCreateNew());
        }
        click(main, R.id.ripple_new_photo);
        // The fourth tap starts the paywall for a result; Robolectric records it both as started
        // for a result and as started, so each getter returns it once.
        Intent billing = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(".ui.SubOfferLifetimeWatchAdsActivity", billing.getComponent().getShortClassName());
        assertEquals(".ui.SubOfferLifetimeWatchAdsActivity", opened(main));

        // "Close & watch ads" answers RESULT_OK: the photo size screen opens after the ad.
        AdsManager.getInstance().loadInterstitialAd(PageMultiDexApplication.BIG_INTERN_ADS_ID, true);
        // receiveResult hands the paywall's RESULT_OK to MainActivity as if it had just closed;
        // idle then lets the ad step run before the next screen.
        shadowOf(main).receiveResult(billing, Activity.RESULT_OK, null);
        idle();
        assertEquals(".ui.ActivityPhotoSize", opened(main));
    }

    @Test
    public void watchingTheRewardOpensThePhotoSizeScreen() {
        PageMultiDexApplication.getPrefManager().setIsFirstRunApp(false);
        MainActivity main = startMain();
        click(main, R.id.ripple_new_photo);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btn_watchAds).performClick();
        // Two seconds of looper time let the rewarded ad load, show and end before the next screen
        // opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(".ui.ActivityPhotoSize", opened(main));
    }

    @Test
    public void useFunctionCaseCountsFreeUsesThenAsksToPay() {
        savedFunctionCase = remoteConfig.get("BIG_SUBSCRIPTION_FUNCTION_CASE");
        // Puts the new photo button in the use_function case with one trial: the first tap is free
        // and opens the photo size screen, the second starts the paywall.
        remoteConfig.put("BIG_SUBSCRIPTION_FUNCTION_CASE",
                "{\"btn_new_photo\":{\"case\":\"use_function\",\"number_trial_function\":1}}");
        PageMultiDexApplication.getPrefManager().setIsFirstRunApp(false);
        MainActivity main = startMain();
        click(main, R.id.ripple_new_photo);
        assertEquals(".ui.ActivityPhotoSize", opened(main));
        click(main, R.id.ripple_new_photo);
        assertEquals(".ui.SubOfferLifetimeWatchAdsActivity",
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getShortClassName());
    }

    @Test
    public void membersOpenNewPhotoAtOnceAndSeeNoDiamond() {
        // No first-run flag is set here, yet the first screen opened is the photo size one, so a
        // member sees no splash.
        PageMultiDexApplication.setVipMember(true);
        MainActivity main = startMain();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.iv_sub).getVisibility());
        click(main, R.id.ripple_new_photo);
        assertEquals(".ui.ActivityPhotoSize", opened(main));
    }

    @Test
    public void backOnMainAsksThroughTheExitDialog() {
        PageMultiDexApplication.getPrefManager().setIsFirstRunApp(false);
        MainActivity main = startMain();
        // Back shows the exit dialog and must not finish the activity by itself.
        main.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BackToExitDialog && exit.isShowing());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void purchaseAfterComingBackMakesMemberAndHidesDiamond() throws Exception {
        PageMultiDexApplication.getPrefManager().setIsFirstRunApp(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Takes the screen through the background and back, so the purchase below arrives after a
        // restart and resume.
        controller.pause().stop().restart().start().resume();
        idle();
        // Marks the monthly splash SKU as the one being bought and records that a buy was clicked.
        PageMultiDexApplication.CURRENT_SKU = PageMultiDexApplication.MONTHLY_SPLASH_SKU;
        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
        // Built from JSON with purchaseState 0 and acknowledged true for the monthly SKU; the
        // empty string is the signature argument.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\""
                + PageMultiDexApplication.MONTHLY_SPLASH_SKU + "\",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}", "");
        ((PageMultiDexApplication) controller.get().getApplication()).getBillingClientLifecycle()
                .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), List.of(purchase));
        // Response code 0 is BillingResponseCode.OK; idle delivers the member change to the
        // screen, which then hides the diamond.
        idle();
        assertEquals(android.view.View.GONE, controller.get().findViewById(R.id.iv_sub).getVisibility());
        assertTrue(PageMultiDexApplication.isVipMember());
    }
}
