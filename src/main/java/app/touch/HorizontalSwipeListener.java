/*
 * Fires the callback on release when the finger moved right farther than a threshold measured in
 * dp. Short or leftward moves do nothing.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import callback.TouchCallback;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import display.DensityUtils;

public class HorizontalSwipeListener implements View.OnTouchListener {

    public float downX;
    public boolean moved;
    public TouchCallback listener;
    public int swipeThreshold = 5;
    public float currentX;

    public HorizontalSwipeListener(TouchCallback listener) {
        this(listener, 5);
    }

    public HorizontalSwipeListener(TouchCallback listener, int swipeThreshold) {
        this.listener = listener;
        // A threshold of zero or less falls back to the default of 5 dp.
        this.swipeThreshold = swipeThreshold > 0 ? swipeThreshold : this.swipeThreshold;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                moved = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A gesture that never went more than 10 px from its start is not a swipe, so the
                // event is left unconsumed.
                if (!moved) {
                    return false;
                }
                // Measures to the last ACTION_MOVE position, not the up position. Example: down at
                // x 100 and last move at 220 fire the callback if 120 px converts to more than the
                // threshold in dp.
                int distance = DensityUtils.pxToDp(PageMultiDexApplication.getGlobalContext(), Math.abs(currentX - downX));
                if (currentX - downX > 0 && distance > swipeThreshold) {
                    if (listener != null) {
                        listener.onTriggered();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (Math.abs((currentX = event.getX()) - downX) > 10) {
                    moved = true;
                }
                break;
            }
        }
        return true;
    }


}
