// Stand-in for com.xw.repo.BubbleSeekBar (xw bubbleseekbar, not served): a plain SeekBar whose
// progress runs from bsb_min to bsb_max (layout attrs, may be negative), starting at bsb_progress,
// reported through OnProgressChangedListener. setProgress(float) notifies the listener with
// fromUser = false, as the library does.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Extends SeekBar here; the library's BubbleSeekBar is a custom View that draws a bubble.
 */
public class BubbleSeekBar extends SeekBar {
    private float min = 0f;
    private float max = 100f;
    /** SeekBar steps per unit of progress: 1, or more when the range is small. */
    private float stepsPerUnit = 1f;
    private float progressFloat;
    private boolean ready;
    private boolean settingProgress;
    private OnProgressChangedListener progressListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = readFloat(attrs, "bsb_min", 0f);
        max = readFloat(attrs, "bsb_max", 100f);
        if (max < min) {
            max = min;
        }
        float range = max - min;
        stepsPerUnit = (range > 0f && range < 100f) ? 100f / range : 1f;
        super.setMax(Math.round(range * stepsPerUnit));
        ready = true;
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int steps, boolean fromUser) {
                if (settingProgress) {
                    return;
                }
                progressFloat = toValue(steps);
                if (progressListener != null) {
                    progressListener.onProgressChanged(BubbleSeekBar.this, getProgress(), progressFloat, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), progressFloat);
                    progressListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), progressFloat, true);
                }
            }
        });
        setProgress(readFloat(attrs, "bsb_progress", min));
    }

    /** Reads an app attribute by name (whatever namespace aapt gave it), or def when absent. */
    private static float readFloat(AttributeSet attrs, String name, float def) {
        if (attrs == null) {
            return def;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                try {
                    return Float.parseFloat(attrs.getAttributeValue(i));
                } catch (RuntimeException e) {
                    return def;
                }
            }
        }
        return def;
    }

    private float toValue(int steps) {
        return min + steps / stepsPerUnit;
    }

    public void setProgress(float progress) {
        progressFloat = Math.max(min, Math.min(max, progress));
        settingProgress = true;
        try {
            super.setProgress(Math.round((progressFloat - min) * stepsPerUnit));
        } finally {
            settingProgress = false;
        }
        if (progressListener != null) {
            progressListener.onProgressChanged(this, getProgress(), progressFloat, false);
            progressListener.getProgressOnFinally(this, getProgress(), progressFloat, false);
        }
    }

    @Override
    public synchronized int getProgress() {
        if (!ready) {
            return super.getProgress();
        }
        return Math.round(progressFloat);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.progressListener = listener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
