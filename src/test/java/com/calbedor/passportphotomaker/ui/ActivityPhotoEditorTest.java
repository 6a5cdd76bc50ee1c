/*
 * Checks that the photo editor loads a cropped photo given as a file Uri string in the intent,
 * applies the brightness slider when Next is pressed, puts the result into the ImageHolder
 * singleton and starts ActivityPreview2. The test writes its own grey input file, polls the main
 * looper until Glide has set the image, and only then moves the slider and clicks Next.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ads.ImageHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityPhotoEditorTest {

    @Test
    public void brightenedPhotoIsHandedToTheNextStep() throws Exception {
        File crop = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        // A flat grey of 100 in every channel makes the brightness change measurable on any single
        // pixel, here the centre one.
        Bitmap grey = Bitmap.createBitmap(35, 45, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(100, 100, 100));
        try (OutputStream out = new FileOutputStream(crop)) {
            // PNG is lossless, so the decoded photo starts at exactly 100 in each channel.
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPhotoEditor.class)
                .putExtra("remove1121", Uri.fromFile(crop).toString());
        ActivityPhotoEditor activity = Robolectric.buildActivity(ActivityPhotoEditor.class, intent).setup().get();
        // Glide decodes on its own threads and sets the image from the main looper.
        for (int i = 0; i < 500 && activity.binding.ivImage.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Up to 500 rounds of 10 ms, about five seconds, before the assertNotNull below fails
            // the test.
            Thread.sleep(10);
        }

        assertNotNull(activity.binding.ivImage.getDrawable());

        activity.binding.seekBarBrightness.setProgress(50f);
        activity.binding.tvNext.performClick();

        Bitmap result = ImageHolder.getInstance().getBitmap();
        int red = Color.red(result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
        // Red must climb clearly above the original 100, past 120, yet stay under full 255, so the
        // photo was brightened rather than left alone or blown out to white.
        assertTrue("brightened grey " + red, red > 120 && red < 255);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPreview2.class.getName(), next.getComponent().getClassName());
    }
}
