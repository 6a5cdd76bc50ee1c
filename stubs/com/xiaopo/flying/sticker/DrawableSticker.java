// Stand-in for com.xiaopo.flying.sticker.DrawableSticker (not served): a sticker showing a drawable.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    /** Size used for a drawable that has no intrinsic size (e.g. a plain colour). */
    private static final int DEFAULT_SIZE = 200;
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        int width = drawable.getIntrinsicWidth();
        // The library returns the intrinsic width with no fallback.
        return width > 0 ? width : DEFAULT_SIZE;
    }

    @Override
    public int getHeight() {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : DEFAULT_SIZE;
    }
}
