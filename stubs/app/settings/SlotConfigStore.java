// Stand-in for the ad SDK's per-slot config store, filled from the ad server's
// "ad_slot_conf_list". No server sends one here, so it holds no slots and every id gets the
// default SlotConfig (never null: SdkSettings' slot getters read it without a check).
package app.settings;

import org.json.JSONArray;

public class SlotConfigStore {

    public static void update(JSONArray slotConfList) {
    }

    public static void loadLocal() {
    }

    public static void remove(String id) {
    }

    public static SlotConfig get(String id) {
        return new SlotConfig();
    }
}
