package appcontext;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own (the app.touch
 * listeners, the SDK settings store).
 */
public class AppContextHolder {

    public static Context context;

    public static void setContext(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
