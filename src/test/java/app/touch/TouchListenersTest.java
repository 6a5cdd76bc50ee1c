/*
 * Sends synthetic MotionEvents to the app.touch listeners and counts how often each calls its
 * TouchCallback. send delivers one event against a bare view and returns whether the listener
 * handled it, and gesture plays a down, move, up sequence through send. The listeners keep state
 * from press to release, such as the press point and downTime, so the events in each test go in
 * order. Some tests move the listener's downTime back to fake a held press instead of waiting.
 */
package app.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import callback.TouchCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = PageMultiDexApplication.class)
public class TouchListenersTest {

    /**
     * JUnit makes a new test instance for each method, so the count starts at zero in every test.
     */
    int fired;
    final TouchCallback cb = () -> fired++;
    View view;

    @Before
    public void setUp() {
        view = new View(RuntimeEnvironment.getApplication());
    }

    boolean send(View.OnTouchListener l, int action, float x, float y) {
        // Both event times are 0, so tests that depend on how long a press lasts shift the
        // listener's downTime field instead.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = l.onTouch(view, e);
        // The event goes back to the pool once the listener is done with it.
        e.recycle();
        return handled;
    }

    void gesture(View.OnTouchListener l, float x0, float y0, float x1, float y1) {
        send(l, MotionEvent.ACTION_DOWN, x0, y0);
        send(l, MotionEvent.ACTION_MOVE, x1, y1);
        send(l, MotionEvent.ACTION_UP, x1, y1);
    }

    @Test
    public void tapFiresOnlyForAReleaseNearThePress() {
        TapListener l = new TapListener(cb);
        // A release 3 px right and down of the press counts as a tap.
        gesture(l, 5, 5, 8, 8);
        assertEquals(1, fired);
        // A release 20 px away, or 12 px across and 3 down with no move in between, is too far to
        // count as a tap.
        gesture(l, 0, 0, 20, 0);
        send(l, MotionEvent.ACTION_DOWN, 0, 0);
        send(l, MotionEvent.ACTION_UP, 12, 3);
        assertEquals(1, fired);
        gesture(l, 5, 5, 5, 5);
        assertEquals(2, fired);
    }

    @Test
    public void horizontalSwipeFiresOnlyRightward() {
        HorizontalSwipeListener l = new HorizontalSwipeListener(cb);
        // A 200 px move to the right fires. The same move to the left, or 300 px straight down,
        // does not.
        gesture(l, 100, 0, 300, 0);
        assertEquals(1, fired);
        gesture(l, 300, 0, 100, 0);
        gesture(l, 100, 0, 100, 300);
        // a plain tap after a swipe is no swipe
        send(l, MotionEvent.ACTION_DOWN, 50, 0);
        // The up event of a plain tap goes unhandled, so nothing from the earlier swipe carries
        // over.
        assertFalse(send(l, MotionEvent.ACTION_UP, 50, 0));
        assertEquals(1, fired);
    }

    @Test
    public void verticalSwipeFiresOnlyUpward() {
        VerticalSwipeListener l = new VerticalSwipeListener(cb, 20);
        // A 200 px move up fires. The same move down does not, and neither does a 10 px move up.
        gesture(l, 0, 300, 0, 100);
        assertEquals(1, fired);
        gesture(l, 0, 100, 0, 300);
        gesture(l, 0, 300, 0, 290);
        send(l, MotionEvent.ACTION_DOWN, 0, 50);
        assertFalse(send(l, MotionEvent.ACTION_UP, 0, 50));
        assertEquals(1, fired);
    }

    @Test
    public void interactFiresOnlyOnALongPressThatStaysPut() {
        InteractTouchListener l = new InteractTouchListener(new InteractViewContainer(), cb);
        // A quick press and release in place does not fire.
        send(l, MotionEvent.ACTION_DOWN, 10, 10);
        send(l, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(0, fired);

        send(l, MotionEvent.ACTION_DOWN, 10, 10);
        send(l, MotionEvent.ACTION_MOVE, 60, 10);
        // Held for 2 s but moved 50 px sideways: no fire, and the up event goes unhandled.
        l.downTime -= 2000;
        assertFalse(send(l, MotionEvent.ACTION_UP, 60, 10));
        assertEquals(0, fired);

        send(l, MotionEvent.ACTION_DOWN, 10, 10);
        // Held for 1.5 s without moving, the press fires.
        l.downTime -= 1500;
        send(l, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(1, fired);
    }

    /**
     * Puts the child, 100x50, in a container that fills a 200x200 activity content area. Idling
     * the looper lets layout run, so on-screen positions are real.
     */
    FrameLayout attach(View child) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.addView(child, new FrameLayout.LayoutParams(100, 50));
        activity.setContentView(container, new FrameLayout.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @Test
    public void splashFiresOnATapOrSwipeThatStartsInsideTheContainer() {
        FrameLayout container = attach(new View(RuntimeEnvironment.getApplication()));
        SplashTouchListener l = new SplashTouchListener(cb, 10, container);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        container.getLocationOnScreen(at);
        // The press point is taken from the container's on-screen position, 20 px in on each axis.
        float x = at[0] + 20, y = at[1] + 20;

        // A 1 px move counts as a tap and a 60 px diagonal move as a swipe, so both fire.
        gesture(l, x, y, x + 1, y);
        gesture(l, x, y, x + 60, y + 60);
        assertEquals(2, fired);
        // a slow drag under the slop, and a press outside the container
        send(l, MotionEvent.ACTION_DOWN, x, y);
        // A 5 px drag held for 500 ms is neither, and a press 300 px to the right lies outside the
        // 200 px wide content, so its up goes unhandled.
        l.downTime -= 500;
        send(l, MotionEvent.ACTION_UP, x + 5, y);
        send(l, MotionEvent.ACTION_DOWN, x + 300, y);
        assertFalse(send(l, MotionEvent.ACTION_UP, x + 300, y));
        assertEquals(2, fired);
    }

    @Test
    public void splashUnlockFiresOnARightwardSwipeFromTheUnlockButton() {
        View button = new View(RuntimeEnvironment.getApplication());
        // The child carries the unlock button id, and the gestures start from this view's
        // on-screen position.
        button.setId(R.id.tt_splash_unlock_btn);
        FrameLayout container = attach(button);
        SplashUnlockTouchListener l = new SplashUnlockTouchListener(cb, 10, container);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float x = at[0] + 10, y = at[1] + 10;

        // A swipe 80 px right and 15 px down fires, and so does a tap in place.
        gesture(l, x, y, x + 80, y + 15);
        gesture(l, x, y, x, y);
        assertEquals(2, fired);
        // A swipe leftward does not fire, and neither does one starting 60 px below the 50 px tall
        // button.
        gesture(l, x + 80, y, x, y + 15);
        gesture(l, x, y + 60, x + 80, y + 75);
        assertEquals(2, fired);
    }
}
