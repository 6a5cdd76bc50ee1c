package com.calbedor.passportphotomaker.ui;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.inapp.SingleLiveEvent;

import java.util.Map;

/**
 * Turns a subscription button into a BillingFlowParams event for the activity, which launches the
 * flow. Product details come from the application-wide subscription billing client.
 */
public class BillingViewModel extends AndroidViewModel {

    private MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails;
    public SingleLiveEvent<BillingFlowParams> buyEvent = new SingleLiveEvent<>();

    public BillingViewModel(Application application) {
        super(application);
        // Keeps the billing client's LiveData itself rather than its current value, so details
        // that load later are still seen by subscribeNow.
        skusWithSkuDetails = ((PageMultiDexApplication) application).getBillingClientLifecycle().skusWithSkuDetails;
    }

    /**
     * Buys the subscription sku. If its details have not loaded, it only logs and posts nothing.
     */
    public void subscribeNow(String sku) {
        SkuDetails skuDetails = null;
        // Before the details load the map itself may be null, not just missing this sku.
        if (skusWithSkuDetails.getValue() != null)
            skuDetails = skusWithSkuDetails.getValue().get(sku);
        if (skuDetails == null)
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
        else {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            // postValue hands the value to the main thread, so subscribeNow may be called from any
            // thread.
            buyEvent.postValue(flowParams);
        }
    }
}
