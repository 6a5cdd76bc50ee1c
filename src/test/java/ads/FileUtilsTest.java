/*
 * Tests two FileUtils helpers. renameUnique renames a file to a base name and appends a number in
 * parentheses when that name is taken. saveRecentCards and loadRecentCards store and read back a
 * list of CardPhoto in the same order. AppPrefs is reset first so the card list is read from the
 * current test application.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import model.CardPhoto;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void renameUniqueNumbersTheNameWhenItIsTaken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The photo and the names that are already taken have to sit in one directory for the
        // clash to occur.
        File dir = new File(context.getFilesDir(), "VisaPassport");
        File photo = new File(dir, "tmp123.jpg");
        dir.mkdirs();
        assertTrue(photo.createNewFile());
        // With passport.jpg and passport(1).jpg both taken, the first free name is
        // passport(2).jpg.
        assertTrue(new File(dir, "passport.jpg").createNewFile());
        assertTrue(new File(dir, "passport(1).jpg").createNewFile());

        File renamed = FileUtils.renameUnique(photo, "passport", FileUtils.getFileExtension(photo));

        assertEquals(new File(dir, "passport(2).jpg"), renamed);
        assertTrue(renamed.exists());
        // The rename moves the file, so nothing is left under the old name.
        assertFalse(photo.exists());
    }

    @Test
    public void recentCardsAreSavedAndLoadedInOrder() {
        // The singleton outlives Robolectric's per-test application, so it is built afresh here.
        AppPrefs.instance = null;
        // Nothing saved yet: an empty list, not an error.
        assertTrue(FileUtils.loadRecentCards().isEmpty());

        // The default card comes with a width of 51, which the check on the loaded width relies
        // on, since the test never sets one.
        CardPhoto visa = FileUtils.createDefaultCard();
        visa.setNameCard("US Visa");
        visa.setRecent(true);
        CardPhoto passport = new CardPhoto();
        passport.setNameCard("UK Passport");
        // The second card is built from scratch, and its own size has to survive the round trip as
        // well.
        passport.setWidth(35);
        passport.setHeight(45);
        FileUtils.saveRecentCards(Arrays.asList(visa, passport));

        List<CardPhoto> loaded = FileUtils.loadRecentCards();
        // Both cards come back in the order they were saved.
        assertEquals(2, loaded.size());
        assertEquals("US Visa", loaded.get(0).getNameCard());
        assertEquals(51f, loaded.get(0).getWidth(), 0f);
        assertTrue(loaded.get(0).isRecent());
        assertEquals("UK Passport", loaded.get(1).getNameCard());
        assertEquals(45f, loaded.get(1).getHeight(), 0f);
    }
}
