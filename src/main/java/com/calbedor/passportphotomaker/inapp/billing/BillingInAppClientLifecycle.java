/*
 * Connects to Google Play Billing for one-time products, loads their details and the user's owned
 * purchases, and turns owned purchases into app entitlements. getInstance builds the single
 * instance, and create, run on ON_CREATE, builds billingClient, so it must come before
 * launchBillingFlow. A successful setup starts the product query and the owned-purchase query.
 * Queried purchases and new ones from onPurchasesUpdated both go through processPurchases, which
 * acknowledges a purchase if needed and grants it in onPurchaseAcknowledged. The shared
 * LOG_EVENT_CLICK_BUY flag links a result to a buy tap: the first success, cancel or error clears
 * it, logs analytics and sends a broadcast.
 */
package com.calbedor.passportphotomaker.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import ads.Analytics;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.calbedor.passportphotomaker.PageMultiDexApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one-time ("inapp") twin of BillingClientLifecycle: the lifetime products. A purchase of
 * LIFETIME_NO_ADS_SKU removes the ads, any other lifetime product makes the user a VIP member.
 */
public class BillingInAppClientLifecycle implements LifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener, PurchasesResponseListener, SkuDetailsResponseListener {

    private static final String TAG = "BillingInAppLifecycle";
    /**
     * volatile together with the second check inside the lock lets only one instance be built when
     * two threads call getInstance at the same time.
     */
    private static volatile BillingInAppClientLifecycle INSTANCE;

    public static BillingInAppClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingInAppClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingInAppClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Both LiveData fields are filled from billing callbacks with postValue, so observers receive
     * them on the main thread.
     */
    public MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    public MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();
    private BillingClient billingClient;
    private Application app;

    private BillingInAppClientLifecycle(Application application) {
        this.app = application;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        Log.d(TAG, "ON_CREATE");
        // billingClient is assigned only here. launchBillingFlow and the query methods use it and
        // need create to have run first.
        billingClient = BillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        if (!billingClient.isReady()) {
            Log.d(TAG, "BillingClient: Start connection...");
            // This object is the state listener, so the connection result arrives in
            // onBillingSetupFinished.
            billingClient.startConnection(this);
        }
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!billingClient.isReady()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }
        // The response code only tells whether the purchase screen could open. The outcome of the
        // purchase comes later in onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + billingResult.getDebugMessage());
        return responseCode;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + billingResult.getDebugMessage());
        // Products and owned purchases are queried only after a successful setup. On any other
        // code nothing is loaded.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails();
            // Owned purchases come back through onQueryPurchasesResponse and take the same
            // processPurchases path as new purchases.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult == null) {
            Log.wtf(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "onPurchasesUpdated: " + responseCode + " " + billingResult.getDebugMessage());
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                processPurchases(purchases);
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                // The flag is cleared before logging, so a cancel is reported once per buy tap and
                // only when a tap set the flag.
                if (PageMultiDexApplication.LOG_EVENT_CLICK_BUY) {
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
                    Analytics.logEvent("visa_cancel_" + PageMultiDexApplication.CURRENT_SKU);
                    Analytics.logBigPurchase("", PageMultiDexApplication.CURRENT_SKU, PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE, "in_app_purchase", "cancel");
                    sendPurchaseBroadcast("ACTION_CANCEL_PURCHASE");
                }
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Log.e(TAG, "onPurchasesUpdated: Developer error, Google Play does not recognize the configuration");
                if (PageMultiDexApplication.LOG_EVENT_CLICK_BUY) {
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
                    Analytics.logEvent("visa_error_" + PageMultiDexApplication.CURRENT_SKU);
                    Analytics.logBigPurchase("", PageMultiDexApplication.CURRENT_SKU, PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE, "in_app_purchase", "error");
                    sendPurchaseBroadcast("ACTION_ERROR_PURCHASE");
                }
                // Response codes not listed fall out of the switch with nothing done, and
                // LOG_EVENT_CLICK_BUY stays as it was.
                break;
        }
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // The result code is not checked here, and the list goes on as received.
        processPurchases(list);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult");
            return;
        }
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + billingResult.getDebugMessage());
            return;
        }
        if (skuDetailsList == null) {
            Log.w(TAG, "onSkuDetailsResponse: null SkuDetails list");
            // A null list posts an empty map, so observers still see a finished result.
            skusWithSkuDetails.postValue(Collections.emptyMap());
            return;
        }
        Map<String, SkuDetails> newSkusDetailList = new HashMap<>();
        for (SkuDetails details : skuDetailsList) {
            newSkusDetailList.put(details.getSku(), details);
            // The localized price of each of the four known products is stored in preferences for
            // other screens. Any other product only goes into the map.
            if (details.getSku().equals(PageMultiDexApplication.LIFETIME_SPLASH_SKU)) {
                PageMultiDexApplication.getPrefManager().setLifetimeSplashSkuPrice(details.getPrice());
            }
            if (details.getSku().equals(PageMultiDexApplication.LIFETIME_OFFER_SKU)) {
                PageMultiDexApplication.getPrefManager().setLifetimeOfferSkuPrice(details.getPrice());
            }
            if (details.getSku().equals(PageMultiDexApplication.LIFETIME_NO_ADS_SKU)) {
                PageMultiDexApplication.getPrefManager().setLifetimeNoAdsSkuPrice(details.getPrice());
            }
            if (details.getSku().equals(PageMultiDexApplication.LIFETIME_NOTIFICATION_SKU)) {
                PageMultiDexApplication.getPrefManager().setLifetimeNotificationSkuPrice(details.getPrice());
            }
        }
        skusWithSkuDetails.postValue(newSkusDetailList);
        Log.i(TAG, "onSkuDetailsResponse: count " + newSkusDetailList.size());
    }

    private void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        // These four lifetime ids are queried as INAPP products, and their details arrive in
        // onSkuDetailsResponse.
        skuList.add(PageMultiDexApplication.LIFETIME_SPLASH_SKU);
        skuList.add(PageMultiDexApplication.LIFETIME_OFFER_SKU);
        skuList.add(PageMultiDexApplication.LIFETIME_NO_ADS_SKU);
        skuList.add(PageMultiDexApplication.LIFETIME_NOTIFICATION_SKU);
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skuList)
                .build();
        billingClient.querySkuDetailsAsync(params, this);
    }

    /**
     * Grants owned products: an acknowledged purchase at once, an unacknowledged one once Google
     * Play confirms the acknowledgement. Pending purchases grant nothing.
     */
    private void processPurchases(List<Purchase> purchasesList) {
        if (purchasesList == null) {
            Log.d(TAG, "processPurchases: with no purchases");
            return;
        }
        for (Purchase purchase : purchasesList) {
            // Only PURCHASED items go on, so pending purchases grant nothing until a later update
            // reports them purchased.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // The order id is stored for each purchased item, so with several purchases the last
            // one processed is kept.
            PageMultiDexApplication.getPrefManager().setOrderId(purchase.getOrderId());
            if (purchase.isAcknowledged()) {
                onPurchaseAcknowledged(purchase);
            } else {
                acknowledgePurchase(purchase);
            }
        }
        // The whole list is posted, pending purchases included, and not just the granted ones.
        purchases.postValue(purchasesList);
    }

    private void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The acknowledgement callback is asynchronous. A non-OK result grants nothing for now,
        // and the purchase stays unacknowledged for the next processing.
        billingClient.acknowledgePurchase(params, billingResult -> {
            Log.d(TAG, "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                onPurchaseAcknowledged(purchase);
            }
        });
    }

    /**
     * LIFETIME_NO_ADS_SKU removes the ads, any other product makes the user a VIP member. When the
     * purchase follows a buy tap, it is logged and ACTION_SUCCESSFUL_PURCHASE is sent.
     */
    private void onPurchaseAcknowledged(Purchase purchase) {
        // A purchase can hold several product ids. LIFETIME_NO_ADS_SKU alone only sets
        // bought-no-ads, while a purchase of LIFETIME_OFFER_SKU alone sets VIP.
        for (String sku : purchase.getSkus()) {
            if (sku.equals(PageMultiDexApplication.LIFETIME_NO_ADS_SKU)) {
                PageMultiDexApplication.getPrefManager().setBoughtNoAds(true);
            } else {
                PageMultiDexApplication.setVipMember(true);
            }
        }
        // Purchases restored by the startup query are granted but not logged unless a buy tap has
        // left the flag set.
        if (PageMultiDexApplication.LOG_EVENT_CLICK_BUY) {
            PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
            Analytics.logEvent("visa_success_" + PageMultiDexApplication.CURRENT_SKU);
            Analytics.logBigPurchase(purchase.getOrderId(), PageMultiDexApplication.CURRENT_SKU, PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE, "in_app_purchase", "success");
            sendPurchaseBroadcast("ACTION_SUCCESSFUL_PURCHASE");
        }
    }

    private void sendPurchaseBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(PageMultiDexApplication.getGlobalContext().getPackageName());
        PageMultiDexApplication.getGlobalContext().sendBroadcast(intent);
    }
}
