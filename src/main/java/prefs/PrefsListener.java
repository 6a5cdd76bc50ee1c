package prefs;

/**
 * Preference listener handed out by data.AppContextProvider; nothing in the app calls a member of
 * it.
 */
public interface PrefsListener {
}
