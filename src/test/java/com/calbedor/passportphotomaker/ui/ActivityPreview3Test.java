/*
 * Exercises ActivityPreview3, the last editing screen, under Robolectric with native graphics on a
 * 360x800 dp xhdpi screen. Each test starts with a 350x450 light blue photo in the ImageHolder
 * singleton, which the screens read and replace, and waits until Glide shows it. The tests drive
 * the outline dialog fragment, the ActivityAddText screen started for a result, an ImageEditTask
 * whose first draw runs out of memory, and the Save as fragment, then check the resulting bitmap,
 * the saved JPEG file and the ActivitySaved details. AsyncTask work runs inline on the thread that
 * executes it.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.dialogFragment.FragmentOutLine;
import com.calbedor.passportphotomaker.dialogFragment.FragmentSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import ads.FileUtils;
import app.imageedit.ImageEditTask;
import ads.ImageHolder;

/** The last editing screen: outline, text, and "Save as". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class ActivityPreview3Test {
    /**
     * Rebuilt by setUp before each test, with its photo already shown.
     */
    private ActivityPreview3 activity;

    /** A 35x45 mm card's photo on a phone's screen. */
    @Before
    public void setUp() throws InterruptedException {
        // Runs each AsyncTask body at once on the executing thread, so edits finish without extra
        // threads to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // 350x450 keeps the card's 35:45 shape at 10 px per mm.
        Bitmap photo = Bitmap.createBitmap(350, 450, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 220, 255));
        ImageHolder.getInstance().setBitmap(photo);
        activity = Robolectric.buildActivity(ActivityPreview3.class).setup().get();
        waitForPhoto();
    }

    /** Glide decodes on its own threads and sets the image from the main looper. */
    private void waitForPhoto() throws InterruptedException {
        ImageView shown = activity.findViewById(R.id.ivMain);
        // Up to 500 rounds of 10 ms, about five seconds; unlike waitFor elsewhere it does not fail
        // by itself if the image never appears.
        for (int i = 0; i < 500 && shown.getDrawable() == null; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void outlineAndTextAreDrawnIntoThePhoto() throws InterruptedException {
        activity.findViewById(R.id.tvOutline).performClick();
        idle();
        // The tag must match the one the screen shows the fragment under; any other tag gives null
        // here.
        FragmentOutLine outLine = (FragmentOutLine) activity.getSupportFragmentManager().findFragmentByTag("tag_outline");
        outLine.binding.seekbarThickness.setProgress(8f);
        outLine.binding.rippleDone.performClick();
        idle();
        // Done puts the outlined photo back into ImageHolder, so the pixel check reads the new
        // bitmap.
        Bitmap outlined = ImageHolder.getInstance().getBitmap();
        // The default outline colour is white, 8 px wide, around the photo.
        assertEquals(Color.WHITE, outlined.getPixel(3, outlined.getHeight() / 2));
        // The screen shows the outlined photo again, so the test waits for it before adding text.
        waitForPhoto();

        activity.findViewById(R.id.tvAddText).performClick();
        // ActivityAddText is started for a result; Robolectric only records that launch, so the
        // screen is built by hand from the recorded intent.
        Intent addText = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityAddText textScreen = Robolectric.buildActivity(ActivityAddText.class, addText).setup().get();
        // Taken before OK so the assertNotSame below proves a new bitmap replaced it.
        Bitmap before = ImageHolder.getInstance().getBitmap();
        ((EditText) textScreen.findViewById(R.id.edt_input_text)).setText("PASSPORT");
        textScreen.findViewById(R.id.iv_ok).performClick();
        idle();

        // OK answers RESULT_OK and finishes the text screen.
        assertEquals(Activity.RESULT_OK, shadowOf(textScreen).getResultCode());
        assertTrue(textScreen.isFinishing());
        Bitmap withText = ImageHolder.getInstance().getBitmap();
        assertNotSame(before, withText);
        // The photo and its white outline hold no black, so pure black pixels count the drawn
        // text; more than 20 shows it was really drawn.
        assertTrue("black text pixels", countBlack(withText) > 20);
    }

    @Test
    public void outlineMovedBackToZeroLeavesNoMargin() {
        activity.findViewById(R.id.tvOutline).performClick();
        idle();
        FragmentOutLine outLine = (FragmentOutLine) activity.getSupportFragmentManager().findFragmentByTag("tag_outline");
        outLine.binding.seekbarThickness.setProgress(8f);
        // Moving from 8 back to 0 must remove the padding that 8 added around the preview, not
        // leave the last margin.
        outLine.binding.seekbarThickness.setProgress(0f);
        assertEquals(0, outLine.binding.ivMain.getPaddingLeft());
        assertEquals(0, outLine.binding.ivMain.getPaddingTop());
    }

    /** Out of memory, the text goes onto a half-size copy, at the same place in the photo. */
    @Test
    public void textOnAHalfSizeCopyLandsWhereItShows() {
        // corner starts at the photo's bottom-right corner and is mapped through the image view's
        // matrix into the view coordinates where the text would show.
        ActivityAddText textScreen = Robolectric.buildActivity(ActivityAddText.class).setup().get();
        Bitmap photo = ImageHolder.getInstance().getBitmap();
        float[] corner = {photo.getWidth(), photo.getHeight()};
        textScreen.mainImage.getImageViewMatrix().mapPoints(corner);
        // applyMatrix fails once with OutOfMemoryError, as a full-size copy could, and on the
        // retry maps corner through the matrix it is given instead of drawing; the asserts then
        // check that this matrix takes the view point back to the bottom-right corner of the
        // smaller copy.
        ImageEditTask task = new ImageEditTask(textScreen) {
            boolean outOfMemory = true;

            @Override
            public void applyMatrix(Canvas canvas, Matrix matrix) {
                if (outOfMemory) {
                    outOfMemory = false;
                    throw new OutOfMemoryError();
                }
                matrix.mapPoints(corner);
            }

            @Override
            public void showResult(Bitmap result) {
            }
        };
        // Called directly so it runs on the test thread; with the photo 350 wide, the copy must be
        // 175 wide.
        Bitmap copy = task.doInBackground(photo);
        assertEquals(photo.getWidth() / 2, copy.getWidth());
        // 0.5 px allows for float rounding in the two matrix mappings.
        assertEquals(copy.getWidth(), corner[0], 0.5f);
        assertEquals(copy.getHeight(), corner[1], 0.5f);
    }

    private static int countBlack(Bitmap bitmap) {
        // Counts only exact opaque black, 0xFF000000, so anti-aliased edge pixels are left out.
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == Color.BLACK) n++;
        return n;
    }

    @Test
    public void saveAsJpegShowsNameSizeAndDate() throws IOException {
        activity.findViewById(R.id.tvSaveAs).performClick();
        idle();
        FragmentSave save = (FragmentSave) activity.getSupportFragmentManager().findFragmentByTag("save_fra");
        save.binding.etName.setText("visa_photo");
        // JPEG is picked so the file header and the ".jpg" name can be checked below.
        save.binding.rbJpeg.setChecked(true);
        save.binding.btnSave.performClick();
        idle();

        Intent saved = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySaved.class.getName(), saved.getComponent().getClassName());
        String path = saved.getStringExtra("SAVED_PHOTO_PATH");
        File file = new File(path);
        // Saved photos land in a folder named VisaPassport.
        assertEquals("VisaPassport", file.getParentFile().getName());
        // A JPEG file starts with FF D8.
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            // Reading both bytes also shows the file is not empty.
            assertEquals(2, in.read(head));
        }
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        Bitmap savedPhoto = BitmapFactory.decodeFile(path);
        // The card's shape, with no bands above and below the photo.
        assertEquals(35f / 45, (float) savedPhoto.getWidth() / savedPhoto.getHeight(), 0.0077f);

        // ActivitySaved is built from the same intent, so every detail it shows comes from the
        // saved path.
        ActivitySaved savedScreen = Robolectric.buildActivity(ActivitySaved.class, saved).setup().get();
        // The name gets the extension of the chosen format, and size, date and folder must match
        // FileUtils' own formatting of the same file.
        assertEquals("visa_photo.jpg", ((TextView) savedScreen.findViewById(R.id.tvImgName)).getText().toString());
        assertEquals(FileUtils.formatFileSize(file.length()), ((TextView) savedScreen.findViewById(R.id.tvImgSize)).getText().toString());
        assertEquals(FileUtils.formatModifiedDate(path), ((TextView) savedScreen.findViewById(R.id.tvImgDate)).getText().toString());
        assertEquals(file.getParent(), ((TextView) savedScreen.findViewById(R.id.tvFolderPath)).getText().toString());
    }
}
