/*
 * Tests the "My photos" screen over the public "VisaPassport" folder, seeded with a.jpg, b.jpg and
 * c.png whose modification times are one second apart. AsyncTask work runs inline. names() reads
 * the folder back sorted, so the asserts do not depend on listing order. The tests cover opening a
 * photo in the preview, renaming with a blank name and then with a name already taken, and
 * deleting two selected photos.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.calbedor.passportphotomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import ads.AppDirectories;
import ads.ImageHolder;

/** "My photos": open, rename (empty, then a name already taken) and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityLibraryTest {
    private File folder;
    private ActivityLibrary library;
    private RecyclerView list;

    @Before
    public void setUp() throws IOException {
        // Runs AsyncTask background work on the calling thread; results posted to the main looper
        // still need an idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        folder = AppDirectories.getPublicDirectory(context, "VisaPassport");
        // A fixed base time is incremented before each write, giving a.jpg base+1000, b.jpg
        // base+2000 and c.png base+3000, hence newest-first order c, b, a.
        long time = 1_700_000_000_000L;
        for (String name : new String[]{"a.jpg", "b.jpg", "c.png"}) {
            File file = new File(folder, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Three bytes, not a real image; only the open test rewrites c.png as a decodable
                // PNG.
                out.write(new byte[]{1, 2, 3});
            }
            file.setLastModified(time += 1000);
        }
        library = Robolectric.buildActivity(ActivityLibrary.class).setup().get();
        list = library.findViewById(R.id.rvPhoto);
    }

    private String[] names() {
        // File.list promises no order, so the names are sorted before comparing.
        String[] names = folder.list();
        Arrays.sort(names);
        return names;
    }

    /** Newest first: c.png, b.jpg, a.jpg. */
    private void choose(int position) {
        // Taps the item's choose view, marking that file for the rename and delete actions.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivChoose).performClick();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAPhotoOpensItInThePreview() throws IOException {
        // Overwrites c.png, at position 0, with a real 35x45 PNG, so the preview image decodes to
        // height 45.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "c.png"))) {
            Bitmap.createBitmap(35, 45, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPhoto).performClick();
        assertEquals(45, ImageHolder.getInstance().getBitmap().getHeight());
        assertEquals(ActivityPreview3.class.getName(), shadowOf(library).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renameKeepsNamesUniqueAndRefusesAnEmptyName() {
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 2 is a.jpg, the oldest.
        choose(2);
        assertEquals(View.VISIBLE, library.findViewById(R.id.layoutBottom).getVisibility());

        library.findViewById(R.id.rp_rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("  ");
        dialog.findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals("The name can't be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.png"), Arrays.asList(names()));

        choose(2);
        library.findViewById(R.id.rp_rename).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("b");
        dialog.findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals(Arrays.asList("b(1).jpg", "b.jpg", "c.png"), Arrays.asList(names()));
        assertEquals(View.GONE, library.findViewById(R.id.layoutBottom).getVisibility());
    }

    @Test
    public void deleteTwoSelectedPhotos() {
        // Positions 0 and 1 are c.png and b.jpg, leaving only a.jpg after the delete.
        choose(0);
        choose(1);
        library.findViewById(R.id.rp_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rpYes).performClick();
        idle();
        assertEquals(Arrays.asList("a.jpg"), Arrays.asList(names()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(new File(folder, "c.png").exists());
        // One photo remains, so the empty-state layout must not be visible.
        assertTrue(library.findViewById(R.id.contentEmptyLayout).getVisibility() != View.VISIBLE);
    }
}
