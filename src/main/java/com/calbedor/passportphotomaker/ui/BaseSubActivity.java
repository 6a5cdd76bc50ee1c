package com.calbedor.passportphotomaker.ui;

import android.content.Intent;

/**
 * Base of the subscription screens: they leave through exitPage (BaseUIActivity) or, when opened
 * from a notification, go to the main screen.
 */
public class BaseSubActivity extends BaseUIActivity {

    /**
     * Finishes this screen after starting MainActivity, so Back does not return to it.
     */
    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
