package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the language of a context's resources.
 */
public class LocaleUtils {

    /**
     * @param region null for the language alone
     */
    public static void setLocale(Context context, String language, String region) {
        // A null region gives a language-only locale: ("zh", null) gives zh, ("zh", "TW") gives
        // zh_TW.
        Locale locale = region == null ? new Locale(language) : new Locale(language, region);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Changes the shared Resources in place, so later lookups through these Resources use the
        // new language.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
