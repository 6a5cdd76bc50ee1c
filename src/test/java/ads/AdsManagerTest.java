/*
 * Robolectric tests of AdsManager's interstitial, rewarded and banner flows. Each test resets the
 * singleton and sets the static timing fields it relies on. It then drives the public show and
 * load calls on a real activity and checks both the callback events, in order, and the manager's
 * ready and loading flags.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Appends only "proceed" or "closed", so one list collects the events of several show calls
     * and can be compared in order at the end.
     */
    private AdsManager.InterstitialCallback record(List<String> events) {
        return new AdsManager.InterstitialCallback() {
            @Override
            public void onProceed() {
                events.add("proceed");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        };
    }

    /** The singleton outlives Robolectric's per-test application, so it is built afresh. */
    private static AdsManager freshAdsManager(Activity activity) {
        // Nulling the static field makes getInstance build a new manager, so an ad held or a
        // loading flag set by an earlier test starts cleared.
        AdsManager.instance = null;
        AdsManager ads = AdsManager.getInstance();
        ads.initialize(activity.getApplicationContext());
        return ads;
    }

    @Test
    public void interstitialShowsOnlyOncePerFrequencyWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = freshAdsManager(activity);
        // Zero stands for no interstitial shown yet, so the test starts with the window open.
        AdsManager.lastInterstitialTime = 0;
        // Set large enough that the third call, made right after the second show, still falls
        // inside the window.
        PageMultiDexApplication.BIG_INTERN_FREQUENCY = 30000;
        List<String> events = new ArrayList<>();

        // No ad held yet: the page goes on and a load starts.
        ads.showInterstitialAd(record(events), activity);
        assertTrue(ads.shouldShowInterstitial());
        // The window is open and an ad is held: it is shown and the page goes on when it closes.
        ads.showInterstitialAd(record(events), activity);
        assertTrue(AdsManager.lastInterstitialTime > 0);
        // Right after a shown ad the window is closed: no ad, although a new one is ready.
        ads.showInterstitialAd(record(events), activity);

        // Each show call yields exactly one event, and the single "closed" marks the one ad
        // actually shown.
        assertEquals(List.of("proceed", "closed", "proceed"), events);
        // A ready ad alongside a shut window shows that timing, not ad availability, refused the
        // third call.
        assertTrue(ads.isInterstitialReady());
        assertTrue(!ads.shouldShowInterstitial());
    }

    @Test
    public void interstitialTapGoesOnWhileALoadIsRunning() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = freshAdsManager(activity);
        AdsManager.lastInterstitialTime = 0;
        // Marks a load as already running without starting one, so the test can check that showing
        // neither waits for it nor starts a duplicate.
        ads.interstitialLoading = true;
        List<String> events = new ArrayList<>();

        ads.showInterstitialAd(record(events), activity);

        // The page goes on without an ad, and no second load is started.
        assertEquals(List.of("proceed"), events);
        assertTrue(ads.interstitialLoading && !ads.isInterstitialReady());
    }

    @Test
    public void adsThatFailToShowLetThePageGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = freshAdsManager(activity);
        AdsManager.lastInterstitialTime = 0;
        List<String> events = new ArrayList<>();
        ads.showInterstitialAd(record(events), activity);
        ads.loadRewardedAd(activity);
        // Finishing the activity first means both show attempts below run against a finished
        // activity, which is the failure case under test.
        activity.finish();

        ads.showInterstitialAd(record(events), activity);
        ads.showRewardedAd(activity, new AdsManager.RewardCallback() {
            @Override
            public void onRewarded(RewardItem item) {
                events.add("rewarded");
            }

            @Override
            public void onRewardSkipped() {
                events.add("skipped");
            }
        }, "btn_new_photo", "passport_page");

        // The first interstitial proceeded with nothing held, and both failed shows still report,
        // one as proceed and one as skipped, so neither leaves the page waiting.
        assertEquals(List.of("proceed", "proceed", "skipped"), events);
    }

    /** Two screens each load a banner before either answers: each banner reads its own answer. */
    @Test
    public void bannersLoadedTogetherBothShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = freshAdsManager(activity);
        // Two separate inflations give each banner its own llMainBanner, so each check shows
        // whether that banner's own load updated it.
        View first = LayoutInflater.from(activity).inflate(R.layout.layout_banner_control, null);
        View second = LayoutInflater.from(activity).inflate(R.layout.layout_banner_control, null);
        ads.loadBannerAd(activity, first, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        ads.loadBannerAd(activity, second, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        // Runs all work queued on the main looper, so both loads' callbacks have finished before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, first.findViewById(R.id.llMainBanner).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.llMainBanner).getVisibility());
    }

    @Test
    public void rewardIsGivenAfterTheRewardedAdIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = freshAdsManager(activity);
        List<String> events = new ArrayList<>();
        AdsManager.RewardCallback callback = new AdsManager.RewardCallback() {
            @Override
            public void onRewarded(RewardItem item) {
                events.add("rewarded " + item.getAmount() + " " + item.getType());
            }

            @Override
            public void onRewardSkipped() {
                events.add("skipped");
            }
        };

        // Nothing loaded: skipped at once, and a load starts for the next tap.
        ads.showRewardedAd(activity, callback, "btn_new_photo", "passport_page");
        // The first tap found nothing, yet an ad is ready right after, so the load it started has
        // already completed.
        assertTrue(ads.isRewardedReady());
        ads.showRewardedAd(activity, callback, "btn_new_photo", "passport_page");

        // The second tap plays the loaded ad, whose reward reaches the callback with amount 1 and
        // type "reward", after the first tap's skip.
        assertEquals(List.of("skipped", "rewarded 1 reward"), events);
        // The static isOpenAds flag is expected to read true once the rewarded flow has ended.
        assertTrue(PageMultiDexApplication.isOpenAds());
    }
}
