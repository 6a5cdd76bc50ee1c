/*
 * Turns a PhotoAdjuster's saturation, contrast and brightness into one Android color filter. Each
 * apply method clamps its input to -100..100 and returns early at zero. Otherwise it
 * post-concatenates a 4x5 matrix onto the shared ColorMatrix, so the adjustments take effect in
 * the order saturation, contrast, brightness.
 */
package ads;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;

import model.PhotoAdjuster;

public class ColorFilterFactory {

    // Contrast multipliers indexed by contrast level 0..100
    public static double[] SCALE_TABLE = {0.0d, 0.01d, 0.02d, 0.04d, 0.05d, 0.06d, 0.07d, 0.08d, 0.1d, 0.11d, 0.12d, 0.14d, 0.15d, 0.16d, 0.17d, 0.18d, 0.2d, 0.21d, 0.22d, 0.24d, 0.25d, 0.27d, 0.28d, 0.3d, 0.32d, 0.34d, 0.36d, 0.38d, 0.4d, 0.42d, 0.44d, 0.46d, 0.48d, 0.5d, 0.53d, 0.56d, 0.59d, 0.62d, 0.65d, 0.68d, 0.71d, 0.74d, 0.77d, 0.8d, 0.83d, 0.86d, 0.89d, 0.92d, 0.95d, 0.98d, 1.0d, 1.06d, 1.12d, 1.18d, 1.24d, 1.3d, 1.36d, 1.42d, 1.48d, 1.54d, 1.6d, 1.66d, 1.72d, 1.78d, 1.84d, 1.9d, 1.96d, 2.0d, 2.12d, 2.25d, 2.37d, 2.5d, 2.62d, 2.75d, 2.87d, 3.0d, 3.2d, 3.4d, 3.6d, 3.8d, 4.0d, 4.3d, 4.7d, 4.9d, 5.0d, 5.5d, 6.0d, 6.5d, 6.8d, 7.0d, 7.3d, 7.5d, 7.8d, 8.0d, 8.4d, 8.7d, 9.0d, 9.4d, 9.6d, 9.8d, 10.0d};

    public static ColorMatrixColorFilter createColorFilter(PhotoAdjuster photoAdjuster) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // The order matters: postConcat applies each later matrix after the earlier ones, so
        // brightness shifts values that contrast has already scaled.
        applySaturation(colorMatrix, photoAdjuster.getSaturation());
        applyContrast(colorMatrix, photoAdjuster.getContrast());
        applyBrightness(colorMatrix, photoAdjuster.getBrightness());

        Log.d("dsdsada", "adjustColor: " + photoAdjuster);

        return new ColorMatrixColorFilter(colorMatrix);
    }


    public static void applySaturation(ColorMatrix cm, float s) {

        float x;

        s = clamp(s, 100);
        if (s == 0) return;
        if (s > 0) {
            // Positive values raise x from 1 up to 4, so s=50 gives 2.5. Negative values lower it
            // toward 0, and s=-100 gives x=0, which produces a gray image.
            x = 1 + ((s * 3) / 100);
        } else x = 1 + (s / 100);

        // These weights blend each channel toward the pixel's weighted gray. x=1 keeps the colour,
        // and x=0 makes all three colour rows equal.
        float lumR = 0.3086F;
        float lumG = 0.6094F;
        float lumB = 0.0820F;

        float invX = (1 - x);
        float R = (invX * lumR);
        float G = (invX * lumG);
        float B = (invX * lumB);

        float[] matrix = new float[]{
                R + x, G, B, 0.0F, 0.0F,
                R, G + x, B, 0.0F, 0.0F,
                R, G, B + x, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 1.0F
        };
        cm.postConcat(new ColorMatrix(matrix));
    }

    public static void applyContrast(ColorMatrix cm, int c) {
        c = (int) clamp(c, 100);
        if (c == 0) return;

        float contrast;
        if (c < 0) {
            // Negative levels shrink the scale linearly: c=-50 gives contrast 63.5 and scale 0.5.
            float increase = c / 100f;
            float midGrey = 127;
            contrast = midGrey + (midGrey * increase);
        } else {
            float x = c % 1;
            float s = x == 0 ? (float) SCALE_TABLE[c] : ((float) SCALE_TABLE[c] * (1 - x))
                    + ((float) SCALE_TABLE[c + 1] * x);
            // Positive levels take their multiplier from SCALE_TABLE: c=50 reads 1.0, which gives
            // contrast 254 and scale 2.
            contrast = (127 * s) + 127;
        }

        float scale = contrast / 127;
        // Scale 2 gives offset -63.5, and scale 0.5 gives offset 31.75.
        float offset = ((127 - contrast) * 0.5f);

        float[] matrix = new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0
        };

        cm.postConcat(new ColorMatrix(matrix));
    }

    public static void applyBrightness(ColorMatrix cm, float b) {
        b = clamp(b, 100);

        if (b == 0) return;

        // b is added to every colour channel in the 0..255 range, so b=20 raises each channel of
        // each pixel by 20.
        float[] matrix = new float[]{
                1, 0, 0, 0, b,
                0, 1, 0, 0, b,
                0, 0, 1, 0, b,
                0, 0, 0, 1, 0
        };
        cm.postConcat(new ColorMatrix(matrix));
    }


    public static float clamp(float c, float limit) {
        // clamp(150, 100) gives 100, and clamp(-150, 100) gives -100.
        return Math.min(limit, Math.max(-limit, c));
    }

}
