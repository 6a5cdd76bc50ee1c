/*
 * Process-wide registry that holds the database, cache, context provider and settings store.
 * Callers obtain the single instance through getInstance and wire each service with its setter;
 * the getters return whatever was last set, or null before that.
 */
package data;

import app.settings.SettingsStore;

public class AppServices {

    public static volatile AppServices instance;

    public volatile Database database;
    public volatile Cache cache;
    public volatile AppContextProvider contextProvider;
    public volatile SettingsStore settings;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second check inside the lock keeps racing first calls from creating two.
     */
    public static AppServices getInstance() {
        if (instance == null) {
            synchronized (AppServices.class) {
                if (instance == null) {
                    instance = new AppServices();
                }
            }
        }
        return instance;
    }

    public void setSettings(SettingsStore settings) {
        this.settings = settings;
    }

    public void setDatabase(Database database) {
        this.database = database;
    }

    public void setContextProvider(AppContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    public Database getDatabase() {
        return database;
    }

    public AppContextProvider getContextProvider() {
        return contextProvider;
    }

    public Cache getCache() {
        return cache;
    }

    public SettingsStore getSettings() {
        return settings;
    }
}
