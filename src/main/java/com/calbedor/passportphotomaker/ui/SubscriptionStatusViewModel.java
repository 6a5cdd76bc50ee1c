package com.calbedor.passportphotomaker.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.calbedor.passportphotomaker.PageMultiDexApplication;

/**
 * Hands each bought subscription to the app repository, which registers it with the server.
 */
public class SubscriptionStatusViewModel extends AndroidViewModel {

    public SubscriptionStatusViewModel(Application application) {
        super(application);
    }

    /**
     * Forwards the sku and token unchanged. Nothing is returned or observed here, so callers get
     * no result.
     */
    public void registerSubscription(String sku, String purchaseToken) {
        ((PageMultiDexApplication) getApplication()).getRepository().registerSubscription(sku, purchaseToken);
    }
}
