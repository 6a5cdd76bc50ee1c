package app.settings;

/**
 * Per-slot settings from the server's "ad_slot_conf_list", read through SdkSettings.
 */
public class SlotConfig {
    /**
     * Every int field the server leaves unset stays 0 and templateIds stays null. Only
     * templateMode starts at -1.
     */
    public int slotType;
    public int retryCount;
    public int priorityLevel;
    public int unlimitedFlag;
    public int tncSupported;
    public int timeoutMs;
    public int quota;
    public int preload;
    /**
     * 1: wifi only, 2: any network, other: none
     */
    public int networkMode;
    public int templateEnabled;
    public int available;
    public int showLimit;
    /**
     * -1: use the default count
     */
    public int templateMode = -1;
    public int layout;
    public int cacheLimit;
    public int sortOrder;
    public int displayType;
    public int adType;
    public int animation;
    public int weight;
    public int nativeType;
    public boolean displayEnabled;
    public String templateIds;
}
