package com.calbedor.passportphotomaker.imageedittor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The eraser's rules: the flood fill threshold and connectivity, and undo / redo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseViewTest {
    private EraseView view;

    /** 10x10 white; a grey (distance 17 from white) column at x=2, a black wall at x=5. */
    @Before
    public void setUp() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < 10; y++) {
            // 245 is 10 below 255 in each channel. As an RGB distance that is about 17 (the square
            // root of 300).
            bitmap.setPixel(2, y, Color.rgb(245, 245, 245));
            bitmap.setPixel(5, y, Color.BLACK);
        }
        view = new EraseView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(bitmap);
    }

    private int alphaAt(int x, int y) {
        return Color.alpha(view.getResultBitmap().getPixel(x, y));
    }

    @Test
    public void floodFillStopsAtThresholdAndAtOtherColours() {
        view.setThreshold(10);
        // Columns 0-1: the grey column is 17 away from white, beyond the threshold.
        assertEquals(20, view.autoCutAt(0, 0));
        assertEquals(255, alphaAt(2, 3));
        // x=3 is white too, but the grey column cuts it off from the start point, so the fill is
        // connected, not global.
        assertEquals(255, alphaAt(3, 3));

        view.setThreshold(30);
        // Columns 2-4: the grey column is now within the threshold.
        assertEquals(30, view.autoCutAt(3, 3));
        assertEquals(0, alphaAt(2, 3));
        // Neither the black wall nor the white beyond it is reached.
        assertEquals(255, alphaAt(5, 3));
        assertEquals(255, alphaAt(8, 3));
    }

    @Test
    public void undoAndRedoStepThroughChanges() {
        view.setThreshold(10);
        view.autoCutAt(0, 0);
        view.autoCutAt(9, 9);
        // Undo reverses the most recent cut first.
        assertTrue(view.undo());
        assertEquals(255, alphaAt(9, 9));
        assertEquals(0, alphaAt(0, 0));
        assertTrue(view.undo());
        assertEquals(255, alphaAt(0, 0));
        // With nothing left to undo it returns false.
        assertFalse(view.undo());
        assertTrue(view.redo());
        assertEquals(0, alphaAt(0, 0));
        // A new change drops what could be redone.
        view.autoCutAt(3, 3);
        assertFalse(view.redo());
    }
}
