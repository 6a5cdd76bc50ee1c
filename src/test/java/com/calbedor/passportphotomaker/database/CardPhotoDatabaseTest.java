/*
 * Tests the card Room database through CardPhotoViewModel. Inserts run on the database's write
 * executor, and the test waits for them before reading. The two LiveData queries return every card
 * sorted by name and only the recent ones. The database singleton is cleared first so it binds to
 * the current test application.
 */
package com.calbedor.passportphotomaker.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import model.CardPhoto;

@RunWith(RobolectricTestRunner.class)
public class CardPhotoDatabaseTest {

    /**
     * Builds a card with a name, a size and the recent flag.
     */
    private static CardPhoto card(String name, float width, float height, boolean recent) {
        CardPhoto card = new CardPhoto();
        card.setNameCard(name);
        card.setWidth(width);
        card.setHeight(height);
        card.setRecent(recent);
        return card;
    }

    /**
     * Observes the LiveData and pumps the main looper until the first list arrives or 10 s pass.
     * Each card becomes "name WxH" using float formatting, for example "US Visa 51.0x51.0".
     */
    private static List<String> namesOf(LiveData<List<CardPhoto>> liveData) throws Exception {
        AtomicReference<List<CardPhoto>> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        // If no list arrived in time, value.get() is null and the loop throws, failing the test.
        for (CardPhoto card : value.get()) {
            names.add(card.getNameCard() + " " + card.getWidth() + "x" + card.getHeight());
        }
        return names;
    }

    @Test
    public void storesCardsAndReturnsAllByNameAndTheRecentOnes() throws Exception {
        // The singleton outlives Robolectric's per-test application, so it is built afresh here.
        CardPhotoDatabase.instance = null;
        CardPhotoViewModel viewModel = new CardPhotoViewModel(RuntimeEnvironment.getApplication());
        viewModel.insert(card("US Visa", 51, 51, false));
        viewModel.insert(card("Canada Passport", 50, 70, true));
        viewModel.insert(card("Schengen Visa", 35, 45, false));
        // The inserts run on the database's write threads.
        ThreadPoolExecutor writer = (ThreadPoolExecutor) CardPhotoDatabase.databaseWriteExecutor;
        long end = System.currentTimeMillis() + 10000;
        // Waits until all three inserts have completed, or 10 s have passed.
        while (writer.getCompletedTaskCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        // The cards were inserted as US, Canada, Schengen but come back sorted by name.
        assertEquals(List.of("Canada Passport 50.0x70.0", "Schengen Visa 35.0x45.0", "US Visa 51.0x51.0"),
                namesOf(viewModel.getAllCard()));
        // Only the Canada card was saved as recent.
        assertEquals(List.of("Canada Passport 50.0x70.0"), namesOf(viewModel.getAllCardRecent()));
    }
}
