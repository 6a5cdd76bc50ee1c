// Stand-in for the ad SDK's settings fetcher, which asks the ad server for the settings payload
// and hands it to SdkSettings.saveData. There is no server here: nothing is fetched or scheduled.
package app.settings;

public class SettingsFetcher {

    public static final SettingsFetcher instance = new SettingsFetcher();

    public static SettingsFetcher getInstance() {
        return instance;
    }

    public void fetch(int reason) {
    }

    public void scheduleNext() {
    }
}
