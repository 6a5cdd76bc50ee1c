/*
 * Draws one text on a transparent view and lets the user drag it, and drawText reuses the same
 * drawing to paint the text onto the photo's canvas. The position is a centre point that
 * onSizeChanged sets to the view's middle the first time and that drags then move by finger
 * deltas. A touch that starts outside the padded text box returns false, so the view underneath
 * handles that gesture. A touch that starts inside it is consumed until the finger lifts or the
 * gesture is cancelled.
 */
package com.calbedor.passportphotomaker.imageedittor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The text sticker panel over the photo on the add-text screen (activity_add_text
 * text_sticker_panel). It shows one text, centred at first, that can be dragged; touches that do
 * not start on the text pass through to the photo below.
 */
public class TextStickerView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * A centre of -1 means the text has not been placed yet. onSizeChanged centres it only while a
     * coordinate is negative, so a later resize keeps the dragged position.
     */
    private float centerX = -1;
    private float centerY = -1;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 28sp to pixels with the device's display metrics, so the default size follows
        // the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        // A null is stored as an empty string, so drawContent and textBounds never get null. Empty
        // text draws nothing and takes no touches.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (centerX < 0 || centerY < 0) {
            centerX = w / 2f;
            centerY = h / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    /**
     * Draws the text onto another canvas (the photo's), with the matrix mapping this view's
     * coordinates to that canvas.
     */
    public void drawText(Canvas canvas, Matrix matrix) {
        // The save and restore pair keeps the concatenated matrix from affecting later drawing on
        // the caller's canvas.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    private void drawContent(Canvas canvas) {
        if (TextUtils.isEmpty(text)) return;
        // The ascent is negative and the descent positive. With ascent -30 and descent 8 the
        // baseline lands 11 px below centerY.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The baseline that puts the text's vertical middle on centerY.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, centerX, baseline, textPaint);
    }

    private RectF textBounds() {
        Rect rect = new Rect();
        // getTextBounds measures the ink box, but only its width and height are used, centred on
        // the centre point.
        textPaint.getTextBounds(text, 0, text.length(), rect);
        float halfW = rect.width() / 2f;
        float halfH = rect.height() / 2f;
        // A margin makes short texts easy to grab.
        float margin = textPaint.getTextSize() / 2f;
        // For a 200×40 px text at size 80, the margin is 40, giving a 280×120 touch box around the
        // centre.
        return new RectF(centerX - halfW - margin, centerY - halfH - margin, centerX + halfW + margin, centerY + halfH + margin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN makes this view get nothing more from the
                // gesture, so it reaches the photo below.
                if (TextUtils.isEmpty(text) || !textBounds().contains(event.getX(), event.getY())) {
                    return false;
                }
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                // The move is the delta since the previous event, not since the down event, so the
                // text follows the finger exactly.
                centerX += event.getX() - lastX;
                centerY += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                // Consumes the up or cancel only when this gesture was a drag, and ends the drag
                // either way.
                return wasDragging;
            default:
                // Other actions, such as a second pointer, are consumed only while a drag is in
                // progress.
                return dragging;
        }
    }
}
