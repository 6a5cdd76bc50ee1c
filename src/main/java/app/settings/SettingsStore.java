package app.settings;

import org.json.JSONObject;

/**
 * Saves the settings the ad server sends and restores them from local storage.
 */
public interface SettingsStore {
    /**
     * @return true when the payload's digest equals the one saved before
     */
    boolean saveData(JSONObject object);

    /**
     * Counterpart of saveData: restores the last saved payload from local storage.
     */
    void loadLocalData();
}
