// Stand-in for the Firebase-hosted subscription server (FirebaseServerFunctions, not in the tree):
// registrations are recorded locally in memory and logged; nothing reaches a network.
package com.calbedor.passportphotomaker.inapp.data.network.firebase;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import server.ServerFunctions;

public class FirebaseServerFunctions implements ServerFunctions {
    private static final String TAG = "FirebaseServerFunctions";
    private static FirebaseServerFunctions instance;
    private final List<String[]> registrations = new ArrayList<>();

    private FirebaseServerFunctions() {
    }

    public static synchronized FirebaseServerFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseServerFunctions();
        }
        return instance;
    }

    @Override
    public void registerSubscription(String sku, String purchaseToken) {
        synchronized (registrations) {
            registrations.add(new String[]{sku, purchaseToken});
        }
        Log.d(TAG, "registerSubscription recorded locally: " + sku);
    }
}
