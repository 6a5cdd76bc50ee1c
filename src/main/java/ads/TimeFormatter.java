package ads;

import java.util.Locale;

/**
 * Countdown text of the flash-sale screens.
 */
public class TimeFormatter {

    /**
     * Milliseconds as "HH:mm:ss", zero-padded (for example 3723000 gives "01:02:03").
     */
    public static String format(long ms) {
        // The leftover milliseconds are dropped. Hours do not wrap at 24, so 90000000 gives
        // "25:00:00".
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
