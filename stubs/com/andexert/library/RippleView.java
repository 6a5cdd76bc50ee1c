// Stand-in for com.andexert.library.RippleView (traex RippleEffect; the served 1.3 throws
// "Underflow in restore" on API 23+): a RelativeLayout that, after a click, runs its
// OnRippleCompleteListener (posted, as the library runs it when its ripple ends). A listener set
// with setOnClickListener runs too. The rv_* layout attrs are declared in res and not read here.
package com.andexert.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRippleCompleteListener onCompletionListener;

    public RippleView(Context context) {
        super(context);
        setClickable(true);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        final OnRippleCompleteListener listener = onCompletionListener;
        if (listener != null) {
            // Posted at once, while the library runs it only after its ripple animation ends.
            handler.post(() -> listener.onComplete(RippleView.this));
            return true;
        }
        return handled;
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        this.onCompletionListener = listener;
    }

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }
}
