/*
 * Checks VideoSdkConfig's static setup. init records the context and marks the SDK as initialised,
 * and the cache path falls back to a "ttad_dir" directory under the files dir, which gets created.
 * The OkHttp client is built on first use with 10-second timeouts and then reused.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoSdkConfigTest {

    @Test
    public void initMarksInitialisedAndCachePathFallsBackToFilesDir() {
        Application app = RuntimeEnvironment.getApplication();
        // Runnable::run as the executor runs any submitted work on the calling thread, so it has
        // finished by the time init returns.
        VideoSdkConfig.init(app, null, Runnable::run, null);
        assertTrue(VideoSdkConfig.isInitialized());
        assertSame(app, VideoSdkConfig.getContext());
        File dir = new File(app.getFilesDir(), "ttad_dir");
        assertEquals(dir.getAbsolutePath(), VideoSdkConfig.getCachePath());
        // The fallback directory must exist on disk, not just be named.
        assertTrue(dir.isDirectory());
    }

    @Test
    public void networkClientIsBuiltOnceWithTenSecondTimeouts() {
        // Clearing the static client forces the next call to build one.
        VideoSdkConfig.networkClient = null;
        OkHttpClient client = VideoSdkConfig.getNetworkClient();
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(10000, client.readTimeoutMillis());
        assertEquals(10000, client.writeTimeoutMillis());
        // A second call returns the same client rather than building another.
        assertSame(client, VideoSdkConfig.getNetworkClient());
    }
}
