/*
 * Connects to Google Play Billing as a process-wide singleton, loads subscription product details
 * and the user's subscriptions, and publishes them through LiveData fields. When an observed
 * lifecycle reaches ON_CREATE, the client is built and the connection started. A successful setup
 * then triggers querySkuDetails and queryPurchases, whose async answers come back to
 * onSkuDetailsResponse and onQueryPurchasesResponse. Purchase results from launchBillingFlow
 * arrive at onPurchasesUpdated, which, like the query path, sends its list into processPurchases
 * to acknowledge each purchase and post the list. Along the way it writes prices, a title and
 * order ids to the app's preference manager, and reads and clears static purchase-tracking flags
 * on PageMultiDexApplication for analytics and broadcasts.
 */
package com.calbedor.passportphotomaker.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import ads.Analytics;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.inapp.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class BillingClientLifecycle implements LifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener, PurchasesResponseListener, SkuDetailsResponseListener {

    private static final String TAG = "BillingLifecycle";
    /**
     * Volatile so that a thread reading INSTANCE outside the lock in getInstance sees a fully
     * constructed object, as double-checked locking requires.
     */
    private static volatile BillingClientLifecycle INSTANCE;

    /**
     * Creates the single instance on the first call under a class lock. It checks again inside the
     * lock so two racing threads cannot both construct one. The app argument is used only by the
     * first call; later calls return the existing instance whatever they pass.
     */
    public static BillingClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Posted in processPurchases with the same list as purchases, and that list may be null.
     */
    public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent<>();
    public MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    /**
     * Maps each SKU id to its details. It is set to an empty map when a successful query returns
     * no list, and left unchanged when the query fails.
     */
    public MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();
    /**
     * Null until create runs, so launchBillingFlow, queryPurchases, querySkuDetails and
     * acknowledgePurchase all need create to have been called first.
     */
    private BillingClient billingClient;
    private Application app;

    private BillingClientLifecycle(Application application) {
        this.app = application;
    }

    /**
     * Runs when the lifecycle this object is registered with reaches ON_CREATE. Each call builds a
     * new client with this object as the PurchasesUpdatedListener, and startConnection answers
     * asynchronously through onBillingSetupFinished or onBillingServiceDisconnected.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        Log.d(TAG, "ON_CREATE");
        billingClient = BillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        if (!billingClient.isReady()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.startConnection(this);
        }
    }

    /**
     * Opens the Play purchase screen and returns the library's immediate response code; the
     * outcome of the purchase itself arrives later through onPurchasesUpdated.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!billingClient.isReady()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
        return responseCode;
    }


    /**
     * Only logs the disconnect; in this class, startConnection is called only from create.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
        // Response code 0 is the library's OK. Only then are product details and owned
        // subscriptions queried, since both need a connected client.
        if (responseCode == 0) {
            querySkuDetails();
            queryPurchases();
        }
    }

    /**
     * Receives purchase results for the listener registered in create.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult == null) {
            Log.wtf(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage");
        // Analytics and the broadcast in cases 0, 1 and 5 fire only while LOG_EVENT_CLICK_BUY is
        // set, and each branch clears it first, so one buy click yields at most one outcome event.
        // Codes without a case, such as 2 or 6, do nothing and leave the flag set.
        switch (responseCode) {
            case 0:
                // A null list on OK still goes through processPurchases, which then posts null to
                // both LiveData fields.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    processPurchases(purchases);
                    if (PageMultiDexApplication.LOG_EVENT_CLICK_BUY) {
                        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
                        PageMultiDexApplication.setVipMember(true);
                        Analytics.logEvent("visa_success_" + PageMultiDexApplication.CURRENT_SKU);
                        // The order id comes from the first purchase in the list; CURRENT_SKU and
                        // the button and screen fields are static values read from
                        // PageMultiDexApplication.
                        Analytics.logBigPurchase(purchases.get(0).getOrderId(), PageMultiDexApplication.CURRENT_SKU, PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE, "subscription", "success");

                        // setPackage limits the broadcast to this app's package, so only receivers
                        // inside the app get ACTION_SUCCESSFUL_PURCHASE.
                        Intent intent = new Intent();
                        intent.setAction("ACTION_SUCCESSFUL_PURCHASE");
                        intent.setPackage(PageMultiDexApplication.getGlobalContext().getPackageName());
                        PageMultiDexApplication.getGlobalContext().sendBroadcast(intent);
                    }
                }
                break;
            case 1:
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                Log.d("AAA", "USER_CANCELED: ");
                if (PageMultiDexApplication.LOG_EVENT_CLICK_BUY) {
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
                    Analytics.logEvent("visa_cancel_" + PageMultiDexApplication.CURRENT_SKU);
                    Analytics.logBigPurchase("", PageMultiDexApplication.CURRENT_SKU, PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE, "subscription", "cancel");
                    Intent intent = new Intent();
                    intent.setAction("ACTION_CANCEL_PURCHASE");
                    intent.setPackage(PageMultiDexApplication.getGlobalContext().getPackageName());
                    PageMultiDexApplication.getGlobalContext().sendBroadcast(intent);
                }
                break;
            // This case only logs: there is no analytics event and no broadcast, and
            // LOG_EVENT_CLICK_BUY stays set.
            case 7:
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
            case 5:
                Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                if (PageMultiDexApplication.LOG_EVENT_CLICK_BUY) {
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
                    Analytics.logEvent("visa_error_" + PageMultiDexApplication.CURRENT_SKU);
                    Analytics.logBigPurchase("", PageMultiDexApplication.CURRENT_SKU, PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE, "subscription", "error");
                    Intent intent = new Intent();
                    intent.setAction("ACTION_ERROR_PURCHASE");
                    intent.setPackage(PageMultiDexApplication.getGlobalContext().getPackageName());
                    PageMultiDexApplication.getGlobalContext().sendBroadcast(intent);
                }
                break;
        }
    }

    /**
     * Callback for queryPurchasesAsync. The result code is not checked, so the list is processed
     * whatever the code.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        processPurchases(list);
    }

    /**
     * Handles the answer to the request built in querySkuDetails.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult");
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case 0:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null) {
                    Log.w(TAG, "onSkuDetailsResponse: null SkuDetails list");
                    // Observers receive an empty map rather than null when a successful query
                    // returns no list.
                    skusWithSkuDetails.postValue(Collections.emptyMap());
                } else {
                    // Raw Map from SKU id to SkuDetails; if a SKU repeats, the last entry wins.
                    Map newSkusDetailList = new HashMap<>();
                    for (SkuDetails details : skuDetailsList) {

                        newSkusDetailList.put(details.getSku(), details);
                        // The checks are independent ifs rather than else-if, so if two constants
                        // hold the same id, each matching setter runs. Example: a list with a
                        // WEEKLY_SPLASH_SKU entry and a BIG_OFFER_SKU entry yields a map of size 2
                        // and two stored prices.
                        if (details.getSku().equals(PageMultiDexApplication.WEEKLY_SPLASH_SKU)) {
                            PageMultiDexApplication.getPrefManager().setWeeklySplashSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.WEEKLY_OFFER_SKU)) {
                            PageMultiDexApplication.getPrefManager().setWeeklyOfferSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.WEEKLY_NOTIFICATION_SKU)) {
                            PageMultiDexApplication.getPrefManager().setWeeklyNotificationSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.MONTHLY_SPLASH_SKU)) {
                            PageMultiDexApplication.getPrefManager().setMonthlySplashSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.MONTHLY_OFFER_SKU)) {
                            PageMultiDexApplication.getPrefManager().setMonthlyOfferSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.MONTHLY_NOTIFICATION_SKU)) {
                            PageMultiDexApplication.getPrefManager().setMonthlyNotificationSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.YEARLY_SPLASH_SKU)) {
                            PageMultiDexApplication.getPrefManager().setYearlySplashSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.YEARLY_OFFER_SKU)) {
                            PageMultiDexApplication.getPrefManager().setYearlyOfferSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.YEARLY_NOTIFICATION_SKU)) {
                            PageMultiDexApplication.getPrefManager().setYearlyNotificationSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.YEARLY_NOTIFICATION_SALE_OFF_SKU)) {
                            PageMultiDexApplication.getPrefManager().setYearlyNotificationSaleOffSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU)) {
                            PageMultiDexApplication.getPrefManager().setFreeTrialSplashSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.FREE_TRIAL_OFFER_SKU)) {
                            PageMultiDexApplication.getPrefManager().setFreeTrialOfferSkuPrice(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.FREE_TRIAL_NOTIFICATION_SKU)) {
                            PageMultiDexApplication.getPrefManager().setFreeTrialNotificationSkuPrice(details.getPrice());
                        }

                        if (details.getSku().equals(PageMultiDexApplication.BIG_WEEKLY_SPLASH_SKU)) {
                            PageMultiDexApplication.getPrefManager().setBigWeeklySplashSku(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.BIG_OFFER_SKU)) {
                            PageMultiDexApplication.getPrefManager().setBigOfferSku(details.getPrice());
                        }
                        if (details.getSku().equals(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU)) {
                            PageMultiDexApplication.getPrefManager().setBigMonthlySplashSku(details.getPrice());
                        }

                        if (details.getSku().equals(PageMultiDexApplication.BIG_FREE_TRIAL_OFFER_SKU)) {
                            PageMultiDexApplication.getPrefManager().setBigFreeTrialOfferSku(details.getPrice());
                        }

                        // Compared against the SKU id like the others, but this branch stores the
                        // entry's title, not its price.
                        if (details.getSku().equals(PageMultiDexApplication.BIG_SUB_OFFER_TITLE)) {
                            PageMultiDexApplication.getPrefManager().setBigSubOfferTitle(details.getTitle());
                        }
                    }
                    // postValue lets this run off the main thread. Observers get the map on the
                    // main thread, and if several posts happen before delivery, only the last is
                    // seen.
                    skusWithSkuDetails.postValue(newSkusDetailList);
                    Log.i(TAG, "onSkuDetailsResponse: count " + newSkusDetailList.size());
                }
                break;
            // Codes -1 and 2 to 6 are logged as errors and code 1 at info level. Any other code, 7
            // included, reaches default and is logged with wtf. None of these branches change
            // skusWithSkuDetails.
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case 1:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    /**
     * Starts two async subscription queries. The current purchases go to onQueryPurchasesResponse
     * and then processPurchases, while the purchase history is only logged.
     */
    public void queryPurchases() {
        if (!billingClient.isReady()) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready");
        }
        Log.d(TAG, "queryPurchases: SUBS");
        // "subs" is the library's subscription product type, the same type used in
        // querySkuDetails.
        billingClient.queryPurchasesAsync("subs", this);
        billingClient.queryPurchaseHistoryAsync("subs", new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
                          @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                // A null history list ends the callback without logging anything; the result code
                // is not examined.
                if (purchaseHistoryRecordList == null) {
                    return;
                }
                for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecordList) {
                    Log.d("AAAA", "getPurchaseToken" + purchaseHistoryRecord.getPurchaseToken());
                    Log.d("AAAA", "getPurchaseTime" + purchaseHistoryRecord.getPurchaseTime());
                }
            }
        });
    }

    /**
     * Builds the request from 17 fixed SKU constants plus the comma-separated ids in
     * SUBSCRIPTION_OLD_SKU; the results arrive in onSkuDetailsResponse.
     */
    public void querySkuDetails() {
        Log.d(TAG, "querySkuDetails");

        List<String> skuListMain = new ArrayList<>();
        skuListMain.add(PageMultiDexApplication.WEEKLY_SPLASH_SKU);
        skuListMain.add(PageMultiDexApplication.WEEKLY_OFFER_SKU);
        skuListMain.add(PageMultiDexApplication.WEEKLY_NOTIFICATION_SKU);
        skuListMain.add(PageMultiDexApplication.MONTHLY_SPLASH_SKU);
        skuListMain.add(PageMultiDexApplication.MONTHLY_OFFER_SKU);
        skuListMain.add(PageMultiDexApplication.MONTHLY_NOTIFICATION_SKU);
        skuListMain.add(PageMultiDexApplication.YEARLY_SPLASH_SKU);
        skuListMain.add(PageMultiDexApplication.YEARLY_OFFER_SKU);
        skuListMain.add(PageMultiDexApplication.YEARLY_NOTIFICATION_SKU);
        skuListMain.add(PageMultiDexApplication.YEARLY_NOTIFICATION_SALE_OFF_SKU);
        skuListMain.add(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU);
        skuListMain.add(PageMultiDexApplication.FREE_TRIAL_OFFER_SKU);
        skuListMain.add(PageMultiDexApplication.FREE_TRIAL_NOTIFICATION_SKU);

        skuListMain.add(PageMultiDexApplication.BIG_WEEKLY_SPLASH_SKU);
        skuListMain.add(PageMultiDexApplication.BIG_OFFER_SKU);
        skuListMain.add(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
        skuListMain.add(PageMultiDexApplication.BIG_FREE_TRIAL_OFFER_SKU);


        // Old ids are appended only if they are not already in the list. Example: "a,b,a" splits
        // into [a, b, a]; a and b are added and the second a is skipped, as is any id equal to one
        // of the fixed constants.
        String SUBSCRIPTION_OLD_SKU_ALL[] = PageMultiDexApplication.SUBSCRIPTION_OLD_SKU.split(",");
        if (SUBSCRIPTION_OLD_SKU_ALL.length > 0) {
            for (String sku : SUBSCRIPTION_OLD_SKU_ALL) {
                if (!skuListMain.contains(sku)) {
                    skuListMain.add(sku);
                }
            }
        }
        SkuDetailsParams params =
                SkuDetailsParams.newBuilder()
                        .setType("subs")
                        .setSkusList(skuListMain)
                        .build();

        Log.i(TAG, "querySkuDetailsAsync");
        billingClient.querySkuDetailsAsync(params, this);
    }

    /**
     * Receives the purchase lists from both onPurchasesUpdated and onQueryPurchasesResponse. Each
     * purchase is acknowledged and its order id stored, so the preference ends up holding the
     * order id of the last purchase in the list. The list, even when null, is then posted to
     * purchaseUpdateEvent and purchases.
     */
    private void processPurchases(List<Purchase> purchasesList) {
        if (purchasesList != null) {
            Log.d(TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");
            for (Purchase purchase : purchasesList) {
                acknowledgePurchase(purchase.getPurchaseToken());
                PageMultiDexApplication.getPrefManager().setOrderId(purchase.getOrderId());
            }
        } else {
            Log.d(TAG, "processPurchases: with no purchases");
        }
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed");
            return;
        }

        purchaseUpdateEvent.postValue(purchasesList);
        purchases.postValue(purchasesList);
        if (purchasesList != null) {
            // The acknowledgements started above are async, so these counts reflect the
            // isAcknowledged state the list arrived with.
            logAcknowledgementStatus(purchasesList);
        }
    }

    /**
     * Sends an async acknowledgement for one token. Only a 0 response marks the user as VIP; any
     * other response is just logged. processPurchases calls this for every purchase it handles,
     * whatever that purchase's isAcknowledged state.
     */
    public void acknowledgePurchase(String purchaseToken) {
        Log.d(TAG, "acknowledgePurchase");

        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();

        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                Log.d(TAG, "acknowledgePurchase: " + responseCode + " " + debugMessage);
                if (responseCode == 0) {
                    PageMultiDexApplication.setVipMember(true);
                }
            }
        });

    }


    /**
     * Only logs the counts. For example, three purchases with one acknowledged log acknowledged=1
     * unacknowledged=2.
     */
    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for (Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged()) {
                ack_yes++;
            } else {
                ack_no++;
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + ack_yes +
                " unacknowledged=" + ack_no);
    }

    /**
     * Decides whether processPurchases returns before posting to the LiveData fields.
     */
    private boolean isUnchangedPurchaseList(List<Purchase> purchasesList) {
        // Always treats the purchase list as changed.
        return false;
    }
}
