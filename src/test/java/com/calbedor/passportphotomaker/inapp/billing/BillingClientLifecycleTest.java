/*
 * Tests how the subscription billing lifecycle handles purchase updates when Robolectric provides
 * no Play billing service. Before each test the application's shared instance is fetched and
 * created, with the main looper drained around that. The static helpers build a Purchase from
 * JSON, a BillingResult from a response code, and the list of broadcast actions sent;
 * BillingInAppClientLifecycleTest reuses them. VIP status and LOG_EVENT_CLICK_BUY are static, so
 * both are cleared after each test.
 */
package com.calbedor.passportphotomaker.inapp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calbedor.passportphotomaker.PageMultiDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingClientLifecycleTest {

    private PageMultiDexApplication app;
    private BillingClientLifecycle billing;

    @Before
    public void setUp() {
        app = (PageMultiDexApplication) RuntimeEnvironment.getApplication();
        // Runs work queued on the main looper at application start before the billing object is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        billing = app.getBillingClientLifecycle();
        billing.create();
        // Runs whatever create posted, so each test starts after the connection attempt has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() {
        PageMultiDexApplication.setVipMember(false);
        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
    }

    /**
     * The JSON goes to Purchase as its original JSON, with a dummy signature. purchaseState 0 is
     * Play Billing's purchased state, and the acknowledged field comes from the argument.
     */
    static Purchase purchase(String sku, boolean acknowledged) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.calbedor.passportphotomaker\","
                + "\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":" + acknowledged + "}", "signature");
    }

    /**
     * In Play Billing, code 0 is OK and code 1 is USER_CANCELED.
     */
    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    static List<String> broadcasts() {
        // Holds every broadcast the application context has sent during this test, in order, so
        // only the actions are compared.
        List<Intent> intents = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return intents.stream().map(Intent::getAction).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void billingServiceUnavailableLeavesUserUnpaid() {
        assertFalse(PageMultiDexApplication.isVipMember());
        // With no service, product details never arrive, so the LiveData keeps its initial null.
        assertNull(billing.skusWithSkuDetails.getValue());
        assertTrue(broadcasts().isEmpty());
    }

    @Test
    public void boughtSubscriptionMakesVipAndSendsPackageLocalBroadcast() throws Exception {
        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
        // An OK result with one unacknowledged free-trial subscription purchase; idling then lets
        // main-looper work finish before the asserts.
        billing.onPurchasesUpdated(result(0), Collections.singletonList(purchase(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU, false)));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PageMultiDexApplication.isVipMember());
        assertFalse(PageMultiDexApplication.LOG_EVENT_CLICK_BUY);
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("ACTION_SUCCESSFUL_PURCHASE", sent.getAction());
        // The success broadcast has its package set to the app's own, which limits delivery to
        // this app.
        assertEquals(app.getPackageName(), sent.getPackage());
        assertEquals(1, billing.purchases.getValue().size());
    }

    @Test
    public void cancelledPurchaseSendsCancelOnly() {
        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
        // A USER_CANCELED result with a null purchase list must grant nothing and send exactly one
        // cancel broadcast.
        billing.onPurchasesUpdated(result(1), null);
        assertFalse(PageMultiDexApplication.isVipMember());
        assertEquals(Collections.singletonList("ACTION_CANCEL_PURCHASE"), broadcasts());
    }
}
