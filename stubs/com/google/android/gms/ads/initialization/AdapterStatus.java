// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// the status of one mediation adapter (the stand-in has none).
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
}
