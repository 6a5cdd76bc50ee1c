package prefs;

/**
 * Preference store handed out by data.AppContextProvider; nothing in the app calls a member of it.
 */
public interface PrefsStore {
}
