/*
 * Walks a first run from the manifest's launcher intent through the splash and policy screens to
 * the main screen, starting each screen from the intent the one before it recorded. Along the way
 * it logs each screen's visible texts and draws the main screen's window into a PNG; with the
 * 360x720 dp xhdpi qualifiers, a density of 2 gives a 720x1440 px display. Waits use Robolectric's
 * paused main looper: a plain idle for posted work, and idleFor for timed work such as the splash.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Runs the app as a new user starts it (the README's "Run the app"): the manifest's launcher, the
 * splash, the policy screen, then the main screen, printed and saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartAppTest {

    /**
     * commit writes the wipe at once, before the splash reads any flag.
     */
    @Before
    public void firstRun() {
        // Robolectric keeps the app's preference singleton between tests: start as a new user.
        ((SharedPreferences) ReflectionHelpers.getField(PageMultiDexApplication.getPrefManager(), "prefs")).edit().clear().commit();
    }

    @Test
    public void launcherLeadsThroughPolicyToMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage picks the manifest's MAIN/LAUNCHER activity and gives an
        // explicit intent, which start needs for its class lookup.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);

        Activity splash = start(launch);
        // Moves the clock 4 s so the splash's timed step runs; by then it must have finished
        // itself and started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());

        // The splash's recorded intent, taken before any other screen starts.
        Activity policy = start(next(splash));
        assertEquals(ActivityPolicy.class, policy.getClass());
        // With null, only the texts are logged.
        print(policy, null);
        ((android.widget.CheckBox) policy.findViewById(R.id.cbPrivacyPolicy)).setChecked(true);
        ((android.widget.CheckBox) policy.findViewById(R.id.cbTermOfUse)).setChecked(true);
        policy.findViewById(R.id.rpStart).performClick();
        // Runs the click's posted work so the next screen's start is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Activity main = start(next(policy));
        assertEquals(MainActivity.class, main.getClass());
        // Uses build.dir if it is set, else the relative target folder.
        print(main, new File(System.getProperty("build.dir", "target"), "screen.png"));
        // A screen that the main screen starts over itself on first run is only logged; the test
        // does not require one.
        Intent over = shadowOf(main).getNextStartedActivity();
        if (over != null) {
            System.out.println("Opened over it (first run): " + over.getComponent().getClassName());
        }
    }

    private static Intent next(Activity activity) {
        // Takes and removes the next recorded start, so each call moves one step along.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " opened no screen", intent);
        return intent;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolved by name because the intent names its target only as a component; asSubclass
        // throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Built with the intent so extras passed between screens reach the new one.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + activity.getClass().getName() + texts);
        // The window must be laid out to a positive size, since createBitmap rejects a zero width
        // or height.
        if (png != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // getAbsoluteFile gives a relative path such as target/screen.png a parent to create;
            // mkdirs does nothing if the folder already exists.
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        }
    }

    /**
     * Depth-first in child order; isShown is false when the view or any ancestor is not visible,
     * so whole hidden subtrees are skipped and only what is on screen gets listed.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
