// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), not served here:
// video options of native ads (nothing to set in the stand-in).
package com.google.android.gms.ads;

public class VideoOptions {
    VideoOptions() {
    }

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
