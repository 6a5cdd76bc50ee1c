/*
 * Tests PageMultiDexApplication as the application Robolectric starts. The checks cover remote
 * config defaults copied into static fields and preferences, and JSON defaults parsed into
 * per-page and per-button subscription settings. They also check the rule that ads show only while
 * the user is neither VIP nor has bought no-ads. Statics and preferences are shared across tests,
 * so @After resets both paid flags.
 */
package com.calbedor.passportphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageMultiDexApplicationTest {

    @Before
    public void startJobDone() {
        // Runs work the application posted to the main looper while starting, so its setup is
        // complete before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() {
        // Without this reset, a paid flag set in one test would turn ads off in the next.
        PageMultiDexApplication.setVipMember(false);
        PageMultiDexApplication.getPrefManager().setBoughtNoAds(false);
    }

    @Test
    public void startCopiesRemoteConfigDefaultsAndRecordsTheCases() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PageMultiDexApplication);
        assertTrue(PageMultiDexApplication.INITIALED_REMOTE_CONFIG);
        // Copied from res/xml/remote_config_defaults.xml, trailing space of the weekly offer id kept.
        assertEquals("weekly_subscription_visa ", PageMultiDexApplication.WEEKLY_OFFER_SKU);
        assertEquals(10, PageMultiDexApplication.BIG_OPEN_ADS_LIMIT);
        assertEquals(30000, PageMultiDexApplication.BIG_INTERN_FREQUENCY);
        assertTrue(PageMultiDexApplication.BIG_FREE_TRIAL_APPEAR_SUB_OFFER);
        // Starting the app also records the splash and function cases in the preferences.
        assertEquals("case_3", PageMultiDexApplication.getPrefManager().getPropertySplashCase());
        assertEquals("hybrid", PageMultiDexApplication.getPrefManager().getPropertyFunctionCase());
    }

    @Test
    public void jsonDefaultsParseToTheCodesFallbacks() {
        assertEquals(3, PageMultiDexApplication.getSplashSubscriptionCase());
        assertEquals("subscription_splash", PageMultiDexApplication.getSplashSubscriptionPage());
        assertEquals("lifetime_sub_splash", PageMultiDexApplication.getSplashSubscriptionStyle());
        // "btn_unknown" gets the same values as the known buttons, so an unlisted button falls
        // back to the defaults.
        for (String button : new String[]{"btn_new_photo", "btn_create_multiple_copies", "btn_print_photo", "btn_unknown"}) {
            assertEquals("hybrid", PageMultiDexApplication.getSubscriptionFunctionCase(button));
            assertEquals("subscription_offer", PageMultiDexApplication.getSubscriptionFunctionPage(button));
            assertEquals("lifetime_offer_watch_ads", PageMultiDexApplication.getSubscriptionFunctionStyle(button));
            assertEquals(3, PageMultiDexApplication.getNumberFreeTrialFunction(button));
            assertEquals(3, PageMultiDexApplication.getNumberHybridReward(button));
        }
        assertEquals("yes", PageMultiDexApplication.getIntersFromPageToPage("passport_page_my_photo_page"));
        assertEquals("yes", PageMultiDexApplication.getOpenAdsByPage("splash_page"));
    }

    @Test
    public void adsShowOnlyToUnpaidUsers() {
        assertFalse(PageMultiDexApplication.isVipMember());
        assertTrue(PageMultiDexApplication.isShowAds());
        assertTrue(PageMultiDexApplication.isShowAdsToMainActivity());

        // Buying no-ads alone turns ads off.
        PageMultiDexApplication.getPrefManager().setBoughtNoAds(true);
        assertFalse(PageMultiDexApplication.isShowAds());

        PageMultiDexApplication.getPrefManager().setBoughtNoAds(false);
        // VIP alone turns off ads both in general and on the main activity.
        PageMultiDexApplication.setVipMember(true);
        assertFalse(PageMultiDexApplication.isShowAds());
        assertFalse(PageMultiDexApplication.isShowAdsToMainActivity());
    }
}
