/*
 * Detects a press that stays in place and drives the container's press feedback. showPress runs on
 * down, movement of 10 dp or more cancels the press, and a long enough still release fires the
 * callback.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

import callback.TouchCallback;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import display.DensityUtils;

/**
 * A press held at least 1500 ms without moving past the threshold triggers the callback. Earlier
 * releases call container.cancelPress() instead.
 */
public class InteractTouchListener implements View.OnTouchListener {

    public boolean moved;
    public float downX;
    public float downY;
    public long downTime;
    public InteractViewContainer container;
    public TouchCallback listener;

    public InteractTouchListener(InteractViewContainer container, TouchCallback listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Wall-clock time of the press, which the hold length is measured against on
                // release.
                downTime = System.currentTimeMillis();
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                moved = false;
                container.showPress();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = motionEvent.getX();
                float moveY = motionEvent.getY();
                // The 10 dp limit is converted to pixels to match the event's pixel coordinates;
                // movement on either axis alone is enough.
                if (Math.abs(moveX - downX) >= DensityUtils.dpToPx(PageMultiDexApplication.getGlobalContext(), 10.0f) || Math.abs(moveY - downY) >= DensityUtils.dpToPx(PageMultiDexApplication.getGlobalContext(), 10.0f)) {
                    moved = true;
                    container.cancelPress();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // After a move, the release is left unconsumed; the press was already
                    // cancelled in ACTION_MOVE.
                    return false;
                }
                long timeMillis = System.currentTimeMillis();
                // Example: a release 1600 ms after down fires the callback without calling
                // cancelPress; a release at 900 ms calls cancelPress instead.
                if (timeMillis - downTime >= 1500) {
                    if (listener != null) {
                        listener.onTriggered();
                    }
                } else {
                    container.cancelPress();
                }
                break;
        }
        return true;
    }
}
