/*
 * UI tests for the style screen cover picking a background colour and hair and shirt stickers, a
 * locked shirt sending a non-member to the premium offer, a locked shirt applied after the
 * rewarded ad, and the ad wait dialog closing with the screen. Each test stores a fully
 * transparent 350x450 cut-out in ImageHolder and starts the activity. Taps go through the real
 * tabs and RecyclerView items, with the main looper drained around them. Pressing next writes the
 * edited bitmap back to ImageHolder, where the tests read it. Changed static ad settings are
 * restored in finally blocks.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.AdsManager;
import ads.ImageHolder;
import ads.ResourceLists;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityAddStyleTest {
    private ActivityAddStyle activity;

    /** The cut-out of a 35x45 mm card: transparent all over, so the background colour shows everywhere. */
    @Before
    public void setUp() {
        // 350x450 keeps the card's 35:45 ratio.
        ImageHolder.getInstance().setBitmap(Bitmap.createBitmap(350, 450, Bitmap.Config.ARGB_8888));
        activity = Robolectric.buildActivity(ActivityAddStyle.class).setup().get();
    }

    /**
     * Idling first lets the list lay out and bind, because findViewHolderForAdapterPosition
     * returns null for a position with no bound holder; idling after runs work the click posted.
     */
    private void tapItem(int listId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showTab(int index) {
        BottomNavigationView menu = activity.findViewById(R.id.bottomMenu);
        // Selects a tab by the id of the menu item at that index, as tapping it would.
        menu.setSelectedItemId(menu.getMenu().getItem(index).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void colourAndHairStyleReachTheCopiesScreen() {
        // Colour 2, then the hair tab and the hair item at position 1.
        tapItem(R.id.rvColorBackground, 2);
        showTab(1);
        tapItem(R.id.rvHairStyle, 1);

        activity.findViewById(R.id.tv_next).performClick();

        Bitmap edited = ImageHolder.getInstance().getBitmap();
        int colour = ContextCompat.getColor(activity, ResourceLists.getColorItems().get(2).getColorRes());
        // The cut-out is transparent and the sticker is centred, so the corner pixel shows the
        // chosen background colour.
        assertEquals(colour, edited.getPixel(1, 1));
        // 35/45 is about 0.7778; the tolerance allows an output size a few pixels off the exact
        // ratio.
        assertEquals(35f / 45, (float) edited.getWidth() / edited.getHeight(), 0.0077f);
        // The hair sticker sits in the middle.
        assertNotEquals(colour, edited.getPixel(edited.getWidth() / 2, edited.getHeight() / 2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPreview3.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Each call presses next again, so it reads a freshly built bitmap and also queues another
     * start of the preview screen.
     */
    private int centrePixel() {
        activity.findViewById(R.id.tv_next).performClick();
        Bitmap edited = ImageHolder.getInstance().getBitmap();
        return edited.getPixel(edited.getWidth() / 2, edited.getHeight() / 2);
    }

    /** Styles after the first three are locked: a non-member with the premium icon gets the offer. */
    @Test
    public void lockedShirtStyleOpensThePremiumOffer() {
        int bare = centrePixel();
        // Drops the preview intent queued by centrePixel, so the next started activity read is the
        // one the shirt tap starts.
        shadowOf(activity).getNextStartedActivity();
        showTab(2);
        tapItem(R.id.rvShirtStyle, 3);

        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubOfferPremiumActivity.class.getName(), offer.getComponent().getClassName());
        // The "from" extra tells the offer screen which page opened it.
        assertEquals("edit_background_2_page", offer.getStringExtra("from"));
        // The centre pixel is unchanged, so the locked shirt was not applied.
        assertEquals(bare, centrePixel());
    }

    /** Without the premium icon a locked shirt is applied after the rewarded ad. */
    @Test
    public void lockedShirtStyleIsAppliedAfterTheRewardedAd() {
        int bare = centrePixel();
        // BIG_ICON_PREMIUM is static, so the old value is saved here and put back in finally, even
        // when an assert fails.
        long premiumIcon = PageMultiDexApplication.BIG_ICON_PREMIUM;
        PageMultiDexApplication.BIG_ICON_PREMIUM = 0;
        try {
            showTab(2);
            tapItem(R.id.rvShirtStyle, 3);
            // Tapping the locked shirt alone does not change the picture.
            assertEquals(bare, centrePixel());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_watchAds).performClick();
            // Advances the looper clock two seconds, so work posted with a delay up to then runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            PageMultiDexApplication.BIG_ICON_PREMIUM = premiumIcon;
        }
        assertNotEquals(bare, centrePixel());
    }

    /** Leaving while the rewarded ad still loads closes the wait dialog with the screen. */
    @Test
    public void leavingWhileTheAdLoadsClosesTheWaitDialog() {
        // Builds its own controller, replacing the one from setUp, so the test can drive this
        // screen to destroy.
        ActivityController<ActivityAddStyle> controller = Robolectric.buildActivity(ActivityAddStyle.class).setup();
        activity = controller.get();
        long premiumIcon = PageMultiDexApplication.BIG_ICON_PREMIUM;
        PageMultiDexApplication.BIG_ICON_PREMIUM = 0;
        AdsManager.getInstance().rewardedAd = null;
        // With no cached rewarded ad and a load marked in progress, tapping watch has to wait, so
        // the latest dialog is the wait dialog.
        AdsManager.getInstance().rewardLoading = true;
        try {
            showTab(1);
            tapItem(R.id.rvHairStyle, 3);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_watchAds).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            // Destroying the screen must dismiss the wait dialog it opened.
            controller.pause().stop().destroy();
            assertFalse(wait.isShowing());
        } finally {
            PageMultiDexApplication.BIG_ICON_PREMIUM = premiumIcon;
            // rewardLoading is reset for later tests; rewardedAd is left null.
            AdsManager.getInstance().rewardLoading = false;
        }
    }
}
