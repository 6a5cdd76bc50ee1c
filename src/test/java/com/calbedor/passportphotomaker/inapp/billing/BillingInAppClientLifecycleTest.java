/*
 * Tests the one-time-purchase billing lifecycle, using the purchase, result and broadcast helpers
 * from BillingClientLifecycleTest. Before each test the application's shared instance is created
 * with the main looper drained, and LOG_EVENT_CLICK_BUY is set as if a buy button had been tapped.
 * Afterwards VIP status, the stored no-ads flag and that click flag are cleared, because they are
 * static or persisted and would carry over into other tests.
 */
package com.calbedor.passportphotomaker.inapp.billing;

import static com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycleTest.broadcasts;
import static com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycleTest.purchase;
import static com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycleTest.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbedor.passportphotomaker.PageMultiDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillingInAppClientLifecycleTest {

    private BillingInAppClientLifecycle billing;

    @Before
    public void setUp() {
        shadowOf(Looper.getMainLooper()).idle();
        billing = ((PageMultiDexApplication) RuntimeEnvironment.getApplication()).getBillingInAppClientLifecycle();
        billing.create();
        shadowOf(Looper.getMainLooper()).idle();
        // Both tests call onPurchasesUpdated with this flag already true.
        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
    }

    @After
    public void unpaid() {
        PageMultiDexApplication.setVipMember(false);
        PageMultiDexApplication.getPrefManager().setBoughtNoAds(false);
        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
    }

    @Test
    public void acknowledgedNoAdsPurchaseRemovesAdsAndSendsSuccess() throws Exception {
        // An acknowledged no-ads purchase must set the no-ads preference without making the user
        // VIP and send one success broadcast; all of this is checked with no looper idle.
        billing.onPurchasesUpdated(result(0), Collections.singletonList(purchase(PageMultiDexApplication.LIFETIME_NO_ADS_SKU, true)));
        assertTrue(PageMultiDexApplication.getPrefManager().isBoughtNoAds());
        assertFalse(PageMultiDexApplication.isVipMember());
        assertEquals(Collections.singletonList("ACTION_SUCCESSFUL_PURCHASE"), broadcasts());
    }

    @Test
    public void unacknowledgedPurchaseGrantsNothingWithoutTheBillingService() throws Exception {
        // An unacknowledged lifetime purchase must grant nothing and send no broadcast, even after
        // the main looper has been drained.
        billing.onPurchasesUpdated(result(0), Collections.singletonList(purchase(PageMultiDexApplication.LIFETIME_SPLASH_SKU, false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PageMultiDexApplication.isVipMember());
        assertTrue(broadcasts().isEmpty());
    }
}
