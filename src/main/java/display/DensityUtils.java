package display;

import android.content.Context;

/**
 * Converts between pixels and dp with the display density.
 */
public class DensityUtils {

    public static int pxToDp(Context context, float px) {
        // Adding 0.5 rounds to the nearest dp. For example, 3 px at density 2.0 gives 1.5 + 0.5,
        // which is 2 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dpToPx(Context context, float dp) {
        // Not rounded. Callers needing whole pixels must round themselves.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
