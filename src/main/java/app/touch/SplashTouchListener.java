/*
 * Decides whether a touch counts as a click on a splash container. The touch must start inside the
 * container's on-screen bounds, which are captured through post. On release, a drag of at least
 * slop on both axes, a quick tap or a nearly still tap fires the callback.
 */
package app.touch;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

import utils.Logger;

import callback.TouchCallback;

public class SplashTouchListener implements View.OnTouchListener {

    public static int defaultSlop = 10;
    public TouchCallback listener;
    public float downX, downY;
    public long downTime = 0;
    public RectF touchBounds = new RectF();
    public int slop = defaultSlop;
    /**
     * Stays empty until the posted runnable runs, and a SoftReference can be cleared. In either
     * case boundsOf returns an empty RectF, which contains no point, so every release returns
     * false.
     */
    public SoftReference<ViewGroup> viewRef = new SoftReference(null);

    public SplashTouchListener(TouchCallback listener, int slop, final ViewGroup container) {
        this.listener = listener;
        this.slop = slop > 0 ? slop : this.slop;
        if (container != null) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    viewRef = new SoftReference(container);
                }
            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchBounds = boundsOf(viewRef.get());
                // Raw screen coordinates are used so they compare with the screen bounds from
                // getLocationOnScreen.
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

                // A move under slop on either axis counts as short and fires only within 200 ms or
                // under 3 px on both axes. Example with slop 10: dx 40, dy 5 held 500 ms does not
                // fire; dx 40, dy 30 fires.
                if (Math.abs(upX - downX) < slop || Math.abs(upY - downY) < slop) {
                    long elapsed = System.currentTimeMillis() - downTime;
                    Logger.debug("limittouch", "d:" + elapsed + " a:" + Math.abs(upX - downX) + " b:" + Math.abs(upY - downY));

                    if (elapsed < 200 || (Math.abs(upX - downX) < 3 && Math.abs(upY - downY) < 3)) {
                        if (listener != null) {
                            listener.onTriggered();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onTriggered();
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
