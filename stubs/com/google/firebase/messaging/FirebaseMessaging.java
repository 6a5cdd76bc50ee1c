// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), not served here: there is no
// messaging server, so getToken() fails.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        Log.d(TAG, "getToken: no messaging server");
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
