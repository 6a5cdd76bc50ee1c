/*
 * Checks the auto cut path on ActivityPreview2 for a user who has not paid. Tapping the auto cut
 * button first shows an offer dialog and starts nothing; choosing to watch the rewarded ad then
 * leads to ActivityBackgroundRemove with AUTO_CUT set and the stored reward counter at one.
 * ImageHolder must hold a bitmap before the activity is built.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.ImageHolder;

@RunWith(RobolectricTestRunner.class)
public class ActivityPreview2Test {

    /** A new user gets the auto cut after watching the rewarded ad; it is counted. */
    @Test
    public void autoCutOpensTheEraserAfterTheRewardedAd() {
        ImageHolder.getInstance().setBitmap(Bitmap.createBitmap(35, 45, Bitmap.Config.ARGB_8888));
        ActivityPreview2 activity = Robolectric.buildActivity(ActivityPreview2.class).setup().get();

        activity.findViewById(R.id.autoRemoveBg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing may start before the ad is watched; the offer dialog is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watchAds).performClick();
        // The rewarded ad is loaded and shown while the wait timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Only after the simulated two seconds does the background remover start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityBackgroundRemove.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("AUTO_CUT", false));
        // One watched ad adds one to the auto cut reward count kept by the pref manager.
        assertEquals(1, PageMultiDexApplication.getPrefManager().getCountRewardAutoCut());
    }
}
