/*
 * Turns touches on a splash unlock button into a callback. The button is found by resource name
 * inside the container through post, and a touch must begin inside its on-screen bounds. On
 * release, the callback fires after a rightward swipe, a quick tap or a nearly still tap.
 */
package app.touch;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

import utils.ResourceUtils;

import callback.TouchCallback;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import display.DensityUtils;

public class SplashUnlockTouchListener implements View.OnTouchListener {
    public static int defaultSlop = 10;
    public TouchCallback listener;
    public float downX, downY;
    public long downTime = 0;
    public RectF touchBounds = new RectF();
    public int slop = defaultSlop;
    /**
     * Holds the button once the posted lookup runs. If the button is not yet looked up, not found
     * or collected, boundsOf gives an empty rect and every release returns false.
     */
    public SoftReference<View> viewRef = new SoftReference(null);

    public SplashUnlockTouchListener(TouchCallback listener, int slop, final ViewGroup container) {
        this.listener = listener;
        this.slop = slop > 0 ? slop : this.slop;
        if (container != null) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    View unlockBtn = container.findViewById(ResourceUtils.getId(container.getContext(), "tt_splash_unlock_btn"));
                    viewRef = new SoftReference(unlockBtn);
                }
            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchBounds = boundsOf(viewRef.get());
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (touchBounds != null && !touchBounds.contains(downX, downY)) {
                    return false;
                }
                float upX = event.getRawX();
                float upY = event.getRawY();
                // Horizontal travel in dp is compared against slop, so slop here is a dp threshold
                // while defaultSlop below is in pixels.
                int distance = DensityUtils.pxToDp(PageMultiDexApplication.getGlobalContext(), Math.abs(upX - downX));

                // The swipe branch needs at least defaultSlop px on both axes, not slop. Example:
                // dx +150 px and dy 20 px fire if 150 px converts to more than slop dp; dx -150
                // never fires.
                if (Math.abs(upX - downX) >= defaultSlop && Math.abs(upY - downY) >= defaultSlop) {
                    if (upX - downX > 0 && distance > slop) {
                        if (listener != null) {
                            listener.onTriggered();
                        }
                    }
                } else {
                    // Otherwise the touch is treated as a tap and fires only within 200 ms of down
                    // or with under 3 px on both axes.
                    long elapsed = System.currentTimeMillis() - downTime;
                    if (elapsed < 200 || (Math.abs(upX - downX) < 3 && Math.abs(upY - downY) < 3)) {
                        if (listener != null) {
                            listener.onTriggered();
                        }
                    }
                }
                break;
            }
        }
        return true;
    }

    public final RectF boundsOf(View v) {
        if (v == null) {
            return new RectF();
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
    }
}
