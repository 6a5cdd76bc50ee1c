// Stand-in for Firebase (com.google.firebase.FirebaseApp), not served here: initializeApp only keeps
// the application Context, which the Remote Config stand-in needs to read its XML defaults.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new FirebaseApp(appContext != null ? appContext : context);
        }
        return instance;
    }

    /** The app initialised by initializeApp, or null before that. */
    public static FirebaseApp getInstance() {
        // The SDK's getInstance throws IllegalStateException here instead of returning null.
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
