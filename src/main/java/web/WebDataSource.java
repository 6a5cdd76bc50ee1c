package web;

import concurrency.AppExecutors;

import server.ServerFunctions;

/**
 * Server side of the subscription data: calls the server functions on the network executor.
 */
public class WebDataSource {

    private final AppExecutors executors;
    private final ServerFunctions serverFunctions;

    /**
     * Private, so instances come only from create().
     */
    private WebDataSource(AppExecutors executors, ServerFunctions serverFunctions) {
        this.executors = executors;
        this.serverFunctions = serverFunctions;
    }

    public static WebDataSource create(AppExecutors executors, ServerFunctions serverFunctions) {
        return new WebDataSource(executors, serverFunctions);
    }

    /**
     * Registers a subscription purchase with the server.
     */
    public void registerSubscription(String sku, String purchaseToken) {
        // Returns at once; the server call runs later on the network executor, so its exceptions
        // never reach this caller.
        executors.networkIO().execute(() -> serverFunctions.registerSubscription(sku, purchaseToken));
    }
}
