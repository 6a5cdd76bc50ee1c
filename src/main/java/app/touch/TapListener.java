/*
 * Fires the callback for a tap: a touch that never moves 10 px on either axis and ends within that
 * distance of where it went down.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import callback.TouchCallback;

public class TapListener implements View.OnTouchListener {

    public float downX, downY;
    public TouchCallback listener;
    public boolean cancelled;
    /**
     * Static, so changing it affects every TapListener.
     */
    public static int tapSlop = 10;

    public TapListener(TouchCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (cancelled) {
                    // The flag is reset here because ACTION_DOWN does not clear it, so the next
                    // gesture starts uncancelled.
                    cancelled = false;
                    return false;
                }
                float upX = event.getX();
                float upY = event.getY();

                // Example: down at (100,100) and up at (106,104) fires; up at (112,100) does not.
                if (Math.abs(upX - downX) >= tapSlop || Math.abs(upY - downY) >= tapSlop) {
                    cancelled = false;
                } else {
                    if (listener != null) {
                        listener.onTriggered();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = event.getX();
                float moveY = event.getY();

                if (Math.abs(moveX - downX) >= tapSlop || Math.abs(moveY - downY) >= tapSlop) {
                    cancelled = true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture clears the flag without firing.
                cancelled = false;
                break;
            }
        }
        return true;
    }
}
