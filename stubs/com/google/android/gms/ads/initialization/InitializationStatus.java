// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the initialisation status; the stand-in has no adapters, so the map is empty.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
