/*
 * Tests that asking the application to show an app-open ad calls the completion callback and
 * leaves the shared show counter where it should be, both at the show limit and with open ads
 * switched off. Before each test the main looper is drained and a plain Activity is built and
 * resumed. The counter and the open-ads switch are static, so afterwards they are reset to 0 and
 * true to keep the tests independent.
 */
package com.calbedor.passportphotomaker.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calbedor.passportphotomaker.PageMultiDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * JUnit makes a new test instance per test, so this callback count starts at zero in each
     * test.
     */
    private final AtomicInteger finished = new AtomicInteger();

    @Before
    public void setUp() {
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void reset() {
        PageMultiDexApplication.getPrefManager().setCountShowOpenAds(0);
        PageMultiDexApplication.setOpenAds(true);
    }

    private int showAndCount() {
        // The callback passed here only counts calls; the method then returns the stored counter
        // as it stands after the call.
        PageMultiDexApplication.showAdIfAvailable(finished::incrementAndGet);
        return PageMultiDexApplication.getPrefManager().getCountShowOpenAds();
    }

    @Test
    public void adsStopAtTheOpenAdsLimit() {
        // Starting one below the limit, the first call takes the counter to the limit and the
        // second leaves it there. The callback runs on both calls, so the count is 2.
        PageMultiDexApplication.getPrefManager().setCountShowOpenAds((int) PageMultiDexApplication.BIG_OPEN_ADS_LIMIT - 1);
        assertEquals(PageMultiDexApplication.BIG_OPEN_ADS_LIMIT, showAndCount());
        assertEquals(PageMultiDexApplication.BIG_OPEN_ADS_LIMIT, showAndCount());
        assertEquals(2, finished.get());
    }

    @Test
    public void noAdWhileAScreenSwitchedThemOff() {
        PageMultiDexApplication.setOpenAds(false);
        // With open ads off the counter stays at 0, yet the callback still runs once.
        assertEquals(0, showAndCount());
        assertEquals(1, finished.get());
    }
}
