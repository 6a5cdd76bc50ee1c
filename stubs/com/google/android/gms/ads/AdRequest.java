// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// an ad request (holds nothing: the stand-in sends no request).
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
