/*
 * Each buy method looks up one fixed SKU in the shared details map and, when it is found, posts a
 * BillingFlowParams holding just that product on buyEvent. BaseUIActivity.initBilling observes
 * this event and launches the flow. The four methods differ only in which application constant
 * they use as the key.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.inapp.SingleLiveEvent;
import com.calbedor.passportphotomaker.inapp.billing.BillingInAppClientLifecycle;

import java.util.List;
import java.util.Map;

import com.android.billingclient.api.BillingFlowParams;

/**
 * Turns purchase buttons into BillingFlowParams events for the activity, which launches the flow.
 * Product details and purchases come from the application-wide billing client, so every instance
 * shares them.
 */
public class BillingInAppViewModel extends AndroidViewModel {

    /**
     * Holds the billing client's own LiveData object, not a copy, so details loaded by the client
     * are visible here without further wiring.
     */
    private MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails;
    private MutableLiveData<List<Purchase>> purchases;
    /**
     * Public so the activity can observe it; each buy method posts at most one value per call.
     */
    public SingleLiveEvent<BillingFlowParams> buyEvent = new SingleLiveEvent<>();

    public BillingInAppViewModel(Application application) {
        super(application);
        BillingInAppClientLifecycle billingInAppClientLifecycle = ((PageMultiDexApplication) application).getBillingInAppClientLifecycle();
        purchases = billingInAppClientLifecycle.purchases;
        skusWithSkuDetails = billingInAppClientLifecycle.skusWithSkuDetails;
    }

    /**
     * If the details map has not loaded yet (null) or lacks the splash SKU, only an error is
     * logged and nothing is posted, so the tap has no visible effect. Example: a map holding only
     * LIFETIME_OFFER_SKU makes the lookup return null, so the call only logs.
     */
    public void buyNowSplash() {
        SkuDetails skuDetails = null;
        if (skusWithSkuDetails.getValue() != null)
            skuDetails = skusWithSkuDetails.getValue().get(PageMultiDexApplication.LIFETIME_SPLASH_SKU);
        if (skuDetails == null)
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
        else {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            buyEvent.postValue(flowParams);
        }
    }

    /**
     * Same check-then-post sequence as buyNowSplash, keyed by LIFETIME_OFFER_SKU.
     */
    public void buyNowOffer() {
        SkuDetails skuDetails = null;
        if (skusWithSkuDetails.getValue() != null)
            skuDetails = skusWithSkuDetails.getValue().get(PageMultiDexApplication.LIFETIME_OFFER_SKU);
        if (skuDetails == null)
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
        else {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            buyEvent.postValue(flowParams);
        }
    }

    /**
     * Called from BaseUIActivity.showSubNoAdsDialog; uses LIFETIME_NO_ADS_SKU with the same null
     * handling.
     */
    public void buyNowNoAds() {
        SkuDetails skuDetails = null;
        if (skusWithSkuDetails.getValue() != null)
            skuDetails = skusWithSkuDetails.getValue().get(PageMultiDexApplication.LIFETIME_NO_ADS_SKU);
        if (skuDetails == null)
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
        else {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            buyEvent.postValue(flowParams);
        }
    }

    /**
     * Same sequence again, keyed by LIFETIME_NOTIFICATION_SKU.
     */
    public void buyNowNotification() {
        SkuDetails skuDetails = null;
        if (skusWithSkuDetails.getValue() != null)
            skuDetails = skusWithSkuDetails.getValue().get(PageMultiDexApplication.LIFETIME_NOTIFICATION_SKU);
        if (skuDetails == null)
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
        else {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            buyEvent.postValue(flowParams);
        }
    }

}
