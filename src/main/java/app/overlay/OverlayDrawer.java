/*
 * Contract for a layer that setArea gives a rectangle and drawLayer draws as a bitmap onto a
 * canvas.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface OverlayDrawer {

    void setArea(Rect rect);

    void drawLayer(Canvas canvas, Paint paint, Bitmap bitmap);

}
