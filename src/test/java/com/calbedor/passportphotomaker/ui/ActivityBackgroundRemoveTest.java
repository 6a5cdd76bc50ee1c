/*
 * Tests the background-removal screen on a 35x45 photo: a light-blue wall with a brown block in
 * columns 10 to 24 from row 12 to the bottom row. With AUTO_CUT true, pressing next must leave the
 * wall transparent and the block opaque, store the cut in ImageHolder, record the page name and
 * start the style screen. With AUTO_CUT false, a touch stroke across the block erases a band of
 * it, and the undo button puts it back.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.imageedittor.EraseView;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ads.ImageHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityBackgroundRemoveTest {
    /**
     * The photo is 35 by 45 pixels, the passport card's ratio.
     */
    private static final int W = 35;
    private static final int H = 45;

    /** A person-like dark block on a plain light-blue wall, touching the bottom border. */
    @Before
    public void setUp() {
        Bitmap photo = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 225, 250));
        // The block spans rows 12 to 44 and columns 10 to 24, so it touches the bottom border;
        // pixel (17, 44) lies inside it.
        for (int y = 12; y < H; y++) {
            for (int x = 10; x < 25; x++) {
                photo.setPixel(x, y, Color.rgb(120, 70, 40));
            }
        }
        ImageHolder.getInstance().setBitmap(photo);
    }

    private static ActivityBackgroundRemove start(boolean autoCut) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityBackgroundRemove.class)
                .putExtra("AUTO_CUT", autoCut);
        return Robolectric.buildActivity(ActivityBackgroundRemove.class, intent).setup().get();
    }

    @Test
    public void autoCutRemovesThePlainBackgroundAndNextOpensTheStyles() {
        ActivityBackgroundRemove activity = start(true);
        activity.findViewById(R.id.tvNext).performClick();

        Bitmap cut = ImageHolder.getInstance().getBitmap();
        // (1,1) is wall near the top-left. (33,43) is wall right of the block near the bottom.
        // Both must become transparent.
        assertEquals(0, Color.alpha(cut.getPixel(1, 1)));
        assertEquals(0, Color.alpha(cut.getPixel(W - 2, H - 2)));
        assertEquals(255, Color.alpha(cut.getPixel(W / 2, H - 1)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAddStyle.class.getName(), next.getComponent().getClassName());
        // AFTER_TASK_FROM is a static field set on the way to the style screen.
        assertEquals("edit_background_page", PageMultiDexApplication.AFTER_TASK_FROM);
    }

    /** A stroke across the subject with the erase brush, then undo. */
    @Test
    public void handErasedStrokeIsUndone() {
        ActivityBackgroundRemove activity = start(false);
        ((BubbleSeekBar) activity.findViewById(R.id.radiusSeekbar)).setProgress(5f);
        EraseView view = activity.eraseView;
        // Idling lets the view lay out, so getWidth and getHeight are non-zero for the mapping
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // The photo is fitted to the centre of the view.
        float scale = Math.min(view.getWidth() / (float) W, view.getHeight() / (float) H);
        float left = (view.getWidth() - W * scale) / 2;
        float top = (view.getHeight() - H * scale) / 2;
        float y = top + 30 * scale;
        long t = SystemClock.uptimeMillis();
        // The stroke runs along image row 30 from x 5 to x 30, crossing the whole block from
        // column 10 to 24.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + 5 * scale, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, left + 30 * scale, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, left + 30 * scale, y, 0));

        // Row 30 on the centre column lies on the stroke and is erased; row 20, ten rows above,
        // must stay opaque.
        assertEquals(0, Color.alpha(view.getResultBitmap().getPixel(W / 2, 30)));
        assertEquals(255, Color.alpha(view.getResultBitmap().getPixel(W / 2, 20)));

        activity.findViewById(R.id.iv_undo).performClick();
        // A single undo restores the whole stroke.
        assertEquals(255, Color.alpha(view.getResultBitmap().getPixel(W / 2, 30)));
    }
}
