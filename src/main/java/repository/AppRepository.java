/*
 * Gathers the local store, web source and billing client passed to create; its one operation,
 * registerSubscription, goes straight to the web source.
 */
package repository;

import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;

import local.LocalDataSource;

import web.WebDataSource;

/**
 * Subscription data for the screens: the local store, the server and the billing client.
 */
public class AppRepository {

    private final LocalDataSource localDataSource;
    private final WebDataSource webDataSource;
    private final BillingClientLifecycle billingClientLifecycle;

    /**
     * Private, so instances come only from create.
     */
    private AppRepository(LocalDataSource localDataSource, WebDataSource webDataSource,
                          BillingClientLifecycle billingClientLifecycle) {
        this.localDataSource = localDataSource;
        this.webDataSource = webDataSource;
        this.billingClientLifecycle = billingClientLifecycle;
    }

    public static AppRepository create(LocalDataSource localDataSource, WebDataSource webDataSource,
                                       BillingClientLifecycle billingClientLifecycle) {
        return new AppRepository(localDataSource, webDataSource, billingClientLifecycle);
    }

    /**
     * Registers a subscription purchase with the server.
     */
    public void registerSubscription(String sku, String purchaseToken) {
        // Returns at once; the server call runs later on the network executor's single thread, so
        // registrations reach the server one at a time in call order.
        webDataSource.registerSubscription(sku, purchaseToken);
    }
}
