package server;

/**
 * The subscription server's functions, as the web data source calls them.
 */
public interface ServerFunctions {

    /**
     * Registers a subscription purchase (its SKU and purchase token) with the server.
     */
    void registerSubscription(String sku, String purchaseToken);
}
