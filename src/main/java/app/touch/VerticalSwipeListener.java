/*
 * Fires the callback on release after an upward drag longer than swipeThreshold dp. Downward or
 * short drags do nothing.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import callback.TouchCallback;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import display.DensityUtils;

public class VerticalSwipeListener implements View.OnTouchListener {

    public float downY;
    public boolean moved;
    public TouchCallback listener;
    public int swipeThreshold;
    public float currentY;

    public VerticalSwipeListener(TouchCallback listener, int swipeThreshold) {
        this.listener = listener;
        // Stored as given; with 0, any upward drag past the 10 px move limit whose dp distance is
        // at least 1 fires.
        this.swipeThreshold = swipeThreshold;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downY = event.getY();
                moved = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Without a move past 10 px, the event is left unconsumed.
                if (!moved) {
                    return false;
                }
                int distance = DensityUtils.pxToDp(PageMultiDexApplication.getGlobalContext(), Math.abs(currentY - downY));
                // Screen y grows downward, so a negative difference means upward. Example: down at
                // y 800 and last move at 600 give -200 px, which is upward.
                if (currentY - downY < 0 && distance > swipeThreshold) {
                    if (listener != null) {
                        listener.onTriggered();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (Math.abs((currentY = event.getY()) - downY) > 10) {
                    moved = true;
                }
                break;
            }
        }
        return true;
    }


}
