/*
 * Contract through which shared code reaches its host environment: image output limits and
 * quality, Android context, handler, configuration, preferences and package identity, plus a
 * release hook.
 */
package data;

import android.content.Context;
import android.os.Handler;

import config.AppConfig;
import prefs.PrefsListener;
import prefs.PrefsStore;

public interface AppContextProvider {
    int getMaxWidth();

    int getMaxHeight();

    int getQuality();

    Context getContext();

    AppConfig getConfig();

    Handler getHandler();

    String getPackageName();

    PrefsStore getPrefs();

    PrefsListener getPrefsListener();

    int getVersionCode();

    void release();
}
