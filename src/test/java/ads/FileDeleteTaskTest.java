/*
 * Checks that FileDeleteTask deletes the files behind the AlbumPhotos it is given and then runs
 * its completion callback, while leaving other files in the same directory alone. The test pumps
 * the main looper in a loop so that any work posted back to the main thread can finish before the
 * asserts.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import model.AlbumPhoto;

@RunWith(RobolectricTestRunner.class)
public class FileDeleteTaskTest {

    /**
     * Only the path is set, which is all the delete needs here.
     */
    private static AlbumPhoto photoAt(File file) {
        AlbumPhoto photo = new AlbumPhoto();
        photo.setPath(file.getPath());
        return photo;
    }

    @Test
    public void deletesOnlyTheChosenFiles() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = activity.getFilesDir();
        File first = new File(dir, "a.jpg");
        File second = new File(dir, "b.jpg");
        File kept = new File(dir, "c.jpg");
        for (File f : new File[]{first, second, kept}) {
            // createNewFile returns false if the file is already there, so a leftover from an
            // earlier run fails the test at this point.
            assertTrue(f.createNewFile());
        }
        AtomicBoolean done = new AtomicBoolean();

        new FileDeleteTask(activity, Arrays.asList(photoAt(first), photoAt(second)), () -> done.set(true)).execute();
        // A 10-second deadline: if the callback never fires the loop ends, and the assert on done
        // fails instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(done.get());
        assertFalse(first.exists());
        assertFalse(second.exists());
        // The third file was not in the list, so it must survive.
        assertTrue(kept.exists());
    }
}
