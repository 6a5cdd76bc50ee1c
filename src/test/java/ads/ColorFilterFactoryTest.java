/*
 * Checks the colour matrix that ColorFilterFactory builds from a PhotoAdjuster's brightness,
 * contrast and saturation. Each test copies the 4x5 matrix back out of the filter and compares it
 * entry by entry within 1e-4. Only one adjustment is non-zero per call, so each expected matrix
 * shows that one effect alone.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.ColorMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.PhotoAdjuster;

@RunWith(RobolectricTestRunner.class)
public class ColorFilterFactoryTest {

    /**
     * Builds an adjuster with the three levels, asks the factory for a filter, and has
     * getColorMatrix copy the filter's matrix into a fresh ColorMatrix, whose 20 floats are
     * returned row by row.
     */
    private static float[] matrixOf(int brightness, int contrast, int saturation) {
        PhotoAdjuster adjuster = new PhotoAdjuster();
        adjuster.setBrightness(brightness);
        adjuster.setContrast(contrast);
        adjuster.setSaturation(saturation);
        ColorMatrix matrix = new ColorMatrix();
        ColorFilterFactory.createColorFilter(adjuster).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void brightnessAddsAClampedOffset() {
        // A brightness of 150 yields an offset of 100 on each colour row, so the offset stops at
        // 100; the alpha row stays the identity.
        assertArrayEquals(new float[]{
                1, 0, 0, 0, 100,
                0, 1, 0, 0, 100,
                0, 0, 1, 0, 100,
                0, 0, 0, 1, 0}, matrixOf(150, 0, 0), 1e-4f);
    }

    @Test
    public void contrastScalesAroundMidGrey() {
        // Level 50 reads 1.0 from the table: scale 2, offset (127 - 254) / 2.
        assertArrayEquals(new float[]{
                2, 0, 0, 0, -63.5f,
                0, 2, 0, 0, -63.5f,
                0, 0, 2, 0, -63.5f,
                0, 0, 0, 1, 0}, matrixOf(0, 50, 0), 1e-4f);
        // Level -50: scale 0.5, offset 31.75.
        assertArrayEquals(new float[]{
                0.5f, 0, 0, 0, 31.75f,
                0, 0.5f, 0, 0, 31.75f,
                0, 0, 0.5f, 0, 31.75f,
                0, 0, 0, 1, 0}, matrixOf(0, -50, 0), 1e-4f);
    }

    @Test
    public void fullDesaturationGivesGreyRows() {
        // Saturation -100 makes every colour row the same weighted sum of red, green and blue, so
        // each output channel carries that one grey value.
        float r = 0.3086f, g = 0.6094f, b = 0.0820f;
        assertArrayEquals(new float[]{
                r, g, b, 0, 0,
                r, g, b, 0, 0,
                r, g, b, 0, 0,
                0, 0, 0, 1, 0}, matrixOf(0, 0, -100), 1e-4f);
    }
}
