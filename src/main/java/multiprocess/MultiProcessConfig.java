package multiprocess;

/**
 * Whether the SDK settings are shared between processes through provider.MultiProcessStore.
 */
public class MultiProcessConfig {

    /**
     * The app runs in one process (the manifest declares no other), so the settings use their own
     * SharedPreferences.
     */
    public static boolean isMultiProcess() {
        // A constant, so every caller always takes the single-process path.
        return false;
    }
}
