/*
 * Drives the photo size screen under Robolectric. Picking the first common size from the
 * expandable list must store that card in AppPrefs under "CARD_PHOTO", put it first among the
 * recent cards and start ActivityPreview. A custom size with an empty field must show a warning,
 * keep the dialog open and start nothing. Before each test the CardPhotoDatabase and AppPrefs
 * singletons are cleared, and waitFor polls the main looper because the card table is filled
 * asynchronously.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.calbedor.passportphotomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.AppPrefs;
import ads.FileUtils;
import com.calbedor.passportphotomaker.database.CardPhotoDatabase;
import model.CardPhoto;

@RunWith(RobolectricTestRunner.class)
public class ActivityPhotoSizeTest {

    /** The database and prefs singletons outlive each test's application: start from empty ones. */
    @Before
    public void freshStores() {
        CardPhotoDatabase.instance = null;
        AppPrefs.instance = null;
    }

    /** Room answers on its own threads; the main looper delivers the result. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, about five seconds, running queued main-looper work
        // each round; the final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickingACommonSizeStoresItAndOpensThePreview() throws Exception {
        ActivityPhotoSize activity = Robolectric.buildActivity(ActivityPhotoSize.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expandableList);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // First use: the card table is filled with the common sizes.
        waitFor(() -> adapter.getGroupCount() == 1
                && adapter.getChildrenCount(0) == ActivityPhotoSize.getCommonCards().size());
        // Group 0 holds the common sizes, so child 0 is the card the click below must pick and
        // store.
        CardPhoto first = (CardPhoto) adapter.getChild(0, 0);

        // performItemClick takes a flat list position, so the packed (group 0, child 0) position
        // is converted first; the view argument is null and the id 0.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);

        CardPhoto stored = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
        assertEquals(first.getNameCard(), stored.getNameCard());
        // A delta of 0 demands the very same width, not just a close float.
        assertEquals(first.getWidth(), stored.getWidth(), 0f);
        // The card just picked must sit at index 0 of the recent cards.
        assertEquals(first.getNameCard(), FileUtils.loadRecentCards().get(0).getNameCard());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPreview.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void customSizeWithAnEmptyFieldWarnsAndStays() {
        ActivityPhotoSize activity = Robolectric.buildActivity(ActivityPhotoSize.class).setup().get();
        activity.findViewById(R.id.rippleCustomSize).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText("My visa");
        ((EditText) dialog.findViewById(R.id.etWidth)).setText("35");

        dialog.findViewById(R.id.rippleOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The warning shows, the dialog stays open and no activity starts; together these mean the
        // custom size was refused.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvWarning).getVisibility());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
