package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PassportPrefsTest {

    @Test
    public void countersAndOnceOnlyFlagsSurviveARestart() {
        Context context = RuntimeEnvironment.getApplication();
        // The singleton outlives Robolectric's per-test application, so it is built afresh here.
        PassportPrefs.instance = null;
        PassportPrefs prefs = PassportPrefs.getInstance(context);
        // A first run: the billing splash and the paywall back-block are still pending, and no
        // reward unlocks a feature on its own.
        assertTrue(prefs.getIsFirstRunApp());
        assertTrue(prefs.getIsFirstTimeLaunch());
        assertFalse(prefs.isRewardUnlocked());

        // On a fresh store both counters start at 0, so they become 1 and 2.
        prefs.setCountFreeCreateNew(prefs.getCountFreeCreateNew() + 1);
        prefs.setCountRewardPrintPhoto(prefs.getCountRewardPrintPhoto() + 2);
        prefs.setIsFirstRunApp(false);
        prefs.setIsFirstTimeLaunch(false);
        // The flash-sale time is stored as a long and must read back unchanged.
        prefs.setTimeFlashSaleRemaining(123456789L);

        // A new instance reads the same "visa_passport" file, as the next process start does.
        PassportPrefs reopened = new PassportPrefs(context);
        assertEquals(1, reopened.getCountFreeCreateNew());
        assertEquals(2, reopened.getCountRewardPrintPhoto());
        assertFalse(reopened.getIsFirstRunApp());
        assertFalse(reopened.getIsFirstTimeLaunch());
        assertEquals(123456789L, reopened.getTimeFlashSaleRemaining());
        // Changed counters and cleared first-run flags still unlock no feature by reward.
        assertFalse(reopened.isRewardUnlocked());
    }
}
