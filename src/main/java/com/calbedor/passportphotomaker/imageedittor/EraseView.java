package com.calbedor.passportphotomaker.imageedittor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The background eraser of ActivityBackgroundRemove, all on the device. It edits an ARGB_8888 copy
 * of the photo and keeps the photo itself for the restore brush.
 * <ul>
 * <li>AUTO: a tap clears the region of similar colour connected to the tapped pixel (4-neighbour
 * flood fill; a pixel belongs when its RGB distance to the tapped colour is at most the
 * threshold). autoCutFromBorder does the same from the border, for a plain background.</li>
 * <li>ERASE / RESTORE: brushes of the given radius; the point drawn sits offset pixels above the
 * finger so that the finger does not hide it.</li>
 * <li>LASSO: a drawn outline; cutLasso keeps the inside or the outside of it.</li>
 * <li>ZOOM: one finger moves the photo, two fingers scale it.</li>
 * </ul>
 * Every change can be undone and redone (the last MAX_HISTORY states).
 */
public class EraseView extends View {
    /**
     * Values for setMode. ZOOM touches only move and scale the view; the other modes edit the
     * photo.
     */
    public static final int MODE_ZOOM = 0;
    public static final int MODE_AUTO = 1;
    public static final int MODE_ERASE = 2;
    public static final int MODE_RESTORE = 3;
    public static final int MODE_LASSO = 4;

    /**
     * Each history entry is a full ARGB_8888 copy at 4 bytes per pixel, so a 3000x4000 photo costs
     * 48,000,000 bytes per entry.
     */
    public static final int MAX_HISTORY = 10;

    private Bitmap original;
    private Bitmap current;
    private int mode = MODE_AUTO;
    /**
     * Euclidean RGB distance, from 0 (exact colour only) up to about 441.7 (black to white).
     */
    private int threshold = 30;
    /**
     * In view pixels; drawBrush divides by the current scale to get photo pixels.
     */
    private float radius = 20;
    /**
     * In view pixels, subtracted from the touch y in every mode but AUTO and ZOOM.
     */
    private float offset = 0;

    private final Deque<Bitmap> undoStack = new ArrayDeque<>();
    private final Deque<Bitmap> redoStack = new ArrayDeque<>();

    /** fitMatrix fits the photo into the view; zoomMatrix holds the user's pan and scale. */
    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    /**
     * photo to view, the fit followed by the zoom. inverseMatrix maps touches back to photo
     * pixels; updateDrawMatrix keeps the two in step.
     */
    private final Matrix drawMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();

    private final Path lassoPath = new Path();
    private boolean hasLasso;
    private float lastX, lastY, downX, downY;
    /**
     * -1 until the first touch, so onDraw shows no brush circle before then.
     */
    private float touchX = -1, touchY = -1;
    private final ScaleGestureDetector scaleDetector;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraseView(Context context) {
        super(context);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.RED);
        guidePaint.setStrokeWidth(3);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The focus is in view coordinates, which matches zoomMatrix being applied after
                // fitMatrix.
                zoomMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                updateDrawMatrix();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Old states belong to the previous photo.
        undoStack.clear();
        redoStack.clear();
        if (bitmap == null) {
            original = null;
            current = null;
        } else {
            // Immutable source for the restore brush; only current is edited.
            original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            current = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        updateFitMatrix();
        invalidate();
    }

    /**
     * A copy of the edited photo; transparent where the background was removed.
     */
    public Bitmap getResultBitmap() {
        // A separate bitmap, so later edits do not change what the caller holds.
        return current == null ? null : current.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Changing mode drops any lasso that has not been cut.
        lassoPath.reset();
        hasLasso = false;
        invalidate();
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setRadius(float radius) {
        // At least 1, so the stroke width and the dot radius stay positive.
        this.radius = Math.max(1, radius);
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public boolean undo() {
        if (undoStack.isEmpty()) {
            return false;
        }
        // The bitmaps move between the stacks without copying; after a new change, the redo stack
        // is cleared.
        redoStack.push(current);
        current = undoStack.pop();
        invalidate();
        return true;
    }

    public boolean redo() {
        if (redoStack.isEmpty()) {
            return false;
        }
        undoStack.push(current);
        current = redoStack.pop();
        invalidate();
        return true;
    }

    /** Saves the state before a change; a new change drops what could be redone. */
    private void pushUndo() {
        // A copy, since current is then edited in place and a stored reference would change with
        // it.
        undoStack.push(current.copy(Bitmap.Config.ARGB_8888, true));
        while (undoStack.size() > MAX_HISTORY) {
            // push adds at the front, so removeLast drops the oldest state.
            undoStack.removeLast();
        }
        redoStack.clear();
    }

    /**
     * Clears the region of the tapped colour connected to pixel (x, y). Returns the number of
     * pixels cleared.
     */
    public int autoCutAt(int x, int y) {
        if (current == null || x < 0 || y < 0 || x >= current.getWidth() || y >= current.getHeight()) {
            return 0;
        }
        int seedColor = current.getPixel(x, y);
        // A tap on a cleared pixel changes nothing and saves no undo state.
        if (Color.alpha(seedColor) == 0) {
            return 0;
        }
        pushUndo();
        int cleared = floodClear(current, new int[]{x, y}, seedColor, threshold);
        invalidate();
        return cleared;
    }

    /**
     * Clears the background connected to the border. Its colour is the most frequent border
     * colour; every border pixel within the threshold of it is a seed. Returns the number of
     * pixels cleared.
     */
    public int autoCutFromBorder() {
        if (current == null) {
            return 0;
        }
        int w = current.getWidth();
        int h = current.getHeight();
        // Two ints per border pixel, at most 2(w + h) pixels. For 3x3 there are 8 pixels and 16
        // ints in an array of 24.
        int[] border = new int[4 * (w + h)];
        int n = 0;
        for (int x = 0; x < w; x++) {
            border[n++] = x;
            border[n++] = 0;
            // A one-row photo would otherwise list its only row twice; w > 1 below does the same
            // for columns.
            if (h > 1) {
                border[n++] = x;
                border[n++] = h - 1;
            }
        }
        // Starts at 1 and stops before h - 1, because the corners are already in the top and
        // bottom rows.
        for (int y = 1; y < h - 1; y++) {
            border[n++] = 0;
            border[n++] = y;
            if (w > 1) {
                border[n++] = w - 1;
                border[n++] = y;
            }
        }
        // Most frequent border colour, counted in buckets of 16 levels per channel.
        int[] counts = new int[4096];
        long[][] sums = new long[4096][3];
        for (int i = 0; i < n; i += 2) {
            int c = current.getPixel(border[i], border[i + 1]);
            if (Color.alpha(c) == 0) {
                continue;
            }
            // For rgb(200, 100, 50) the levels are 12, 6 and 3, so the bucket is 3072 + 96 + 3 =
            // 3171.
            int bucket = (Color.red(c) >> 4) << 8 | (Color.green(c) >> 4) << 4 | (Color.blue(c) >> 4);
            counts[bucket]++;
            sums[bucket][0] += Color.red(c);
            sums[bucket][1] += Color.green(c);
            sums[bucket][2] += Color.blue(c);
        }
        int best = -1;
        for (int b = 0; b < counts.length; b++) {
            // Strictly greater, so a tie goes to the lowest bucket index.
            if (counts[b] > 0 && (best < 0 || counts[b] > counts[best])) {
                best = b;
            }
        }
        // Every border pixel is already transparent.
        if (best < 0) {
            return 0;
        }
        // The mean of the colours in the winning bucket, not the bucket's corner colour.
        int background = Color.rgb((int) (sums[best][0] / counts[best]),
                (int) (sums[best][1] / counts[best]), (int) (sums[best][2] / counts[best]));
        int[] seeds = new int[n];
        int s = 0;
        for (int i = 0; i < n; i += 2) {
            int c = current.getPixel(border[i], border[i + 1]);
            if (Color.alpha(c) != 0 && colorDistance(c, background) <= threshold) {
                seeds[s++] = border[i];
                seeds[s++] = border[i + 1];
            }
        }
        // With no matching seed, nothing is cleared, but an undo state is still saved.
        int[] usedSeeds = new int[s];
        System.arraycopy(seeds, 0, usedSeeds, 0, s);
        pushUndo();
        int cleared = floodClear(current, usedSeeds, background, threshold);
        invalidate();
        return cleared;
    }

    /**
     * Iterative 4-neighbour flood fill from the seeds (x, y pairs): every opaque pixel whose RGB
     * distance to refColor is at most threshold, and that is connected to a seed through such
     * pixels, becomes transparent. Returns the number of pixels cleared.
     */
    static int floodClear(Bitmap bitmap, int[] seeds, int refColor, int threshold) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] visited = new boolean[w * h];
        // Grows by doubling. Marking pixels as visited when pushed means each pixel enters at most
        // once.
        int[] stack = new int[Math.max(16, seeds.length / 2)];
        int top = 0;
        for (int i = 0; i + 1 < seeds.length; i += 2) {
            int index = seeds[i + 1] * w + seeds[i];
            if (!visited[index]) {
                visited[index] = true;
                if (top == stack.length) {
                    stack = Arrays.copyOf(stack, stack.length * 2);
                }
                stack[top++] = index;
            }
        }
        int cleared = 0;
        while (top > 0) {
            int index = stack[--top];
            int c = pixels[index];
            // A pixel that fails is visited but does not spread. Pixels that are already
            // transparent also stop the fill.
            if (Color.alpha(c) == 0 || colorDistance(c, refColor) > threshold) {
                continue;
            }
            pixels[index] = Color.TRANSPARENT;
            cleared++;
            // With w = 100, index 250 gives x = 50 and y = 2.
            int x = index % w;
            int y = index / w;
            // -1 marks a neighbour outside the photo. The x checks stop index ± 1 from wrapping to
            // the next or the previous row.
            int[] neighbours = {
                    x > 0 ? index - 1 : -1,
                    x < w - 1 ? index + 1 : -1,
                    y > 0 ? index - w : -1,
                    y < h - 1 ? index + w : -1};
            for (int next : neighbours) {
                if (next >= 0 && !visited[next]) {
                    visited[next] = true;
                    if (top == stack.length) {
                        stack = Arrays.copyOf(stack, stack.length * 2);
                    }
                    stack[top++] = next;
                }
            }
        }
        // One bulk write of the whole edited buffer.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return cleared;
    }

    static double colorDistance(int c1, int c2) {
        int dr = Color.red(c1) - Color.red(c2);
        int dg = Color.green(c1) - Color.green(c2);
        int db = Color.blue(c1) - Color.blue(c2);
        // At most 3 * 255^2 = 195075, well inside int.
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    /**
     * Keeps the inside (or the outside) of the drawn lasso and clears the rest. Returns false
     * when no lasso has been drawn.
     */
    public boolean cutLasso(boolean keepInside) {
        if (current == null || !hasLasso) {
            return false;
        }
        pushUndo();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // lassoPath is in photo pixels. INVERSE_WINDING clears everything outside it and keeps the
        // inside; WINDING clears the inside.
        lassoPath.setFillType(keepInside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
        new Canvas(current).drawPath(lassoPath, paint);
        lassoPath.reset();
        // reset keeps the fill type, so WINDING is set back for the next lasso and for onDraw.
        lassoPath.setFillType(Path.FillType.WINDING);
        hasLasso = false;
        invalidate();
        return true;
    }

    /** Draws one brush segment, in photo pixels, with the erase or the restore brush. */
    private void drawBrush(float x0, float y0, float x1, float y1) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The brush keeps its size on screen. With radius 20 at scale 0.5, the stroke is 80 photo
        // pixels wide, which is 40 view pixels.
        paint.setStrokeWidth(2 * radius / currentScale());
        if (mode == MODE_ERASE) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            // The shader is not transformed, so original's pixel (x, y) lands on current's (x, y).
            // SRC also brings back its alpha.
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        Canvas canvas = new Canvas(current);
        // A touch without movement is drawn as a dot the size of the brush.
        if (x0 == x1 && y0 == y1) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x1, y1, radius / currentScale(), paint);
        } else {
            canvas.drawLine(x0, y0, x1, y1, paint);
        }
    }

    private float currentScale() {
        float[] values = new float[9];
        drawMatrix.getValues(values);
        // Only MSCALE_X is read: the fit and the pinch scale x and y equally and never rotate. A
        // zero scale falls back to 1 to avoid dividing by zero.
        return values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
    }

    private float[] toBitmapPoint(float x, float y) {
        float[] point = {x, y};
        inverseMatrix.mapPoints(point);
        return point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (current == null) {
            return false;
        }
        if (mode == MODE_ZOOM) {
            scaleDetector.onTouchEvent(event);
            // Panning uses one pointer only. lastX/lastY are set on every single-pointer event, so
            // a new touch starts from its own down point.
            if (event.getPointerCount() == 1) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    updateDrawMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
            }
            return true;
        }
        float x = event.getX();
        // The point acted on sits offset pixels above the finger.
        float y = event.getY() - (mode == MODE_AUTO ? 0 : offset);
        float[] p = toBitmapPoint(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The raw touch point, used only to tell a tap from a drag.
                downX = event.getX();
                downY = event.getY();
                if (mode == MODE_ERASE || mode == MODE_RESTORE) {
                    // One undo state per stroke, saved when the finger goes down.
                    pushUndo();
                    drawBrush(p[0], p[1], p[0], p[1]);
                } else if (mode == MODE_LASSO) {
                    lassoPath.reset();
                    lassoPath.moveTo(p[0], p[1]);
                    hasLasso = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_ERASE || mode == MODE_RESTORE) {
                    // lastX/lastY hold the previous view point, already shifted by the offset.
                    float[] last = toBitmapPoint(lastX, lastY);
                    drawBrush(last[0], last[1], p[0], p[1]);
                } else if (mode == MODE_LASSO) {
                    lassoPath.lineTo(p[0], p[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Moving less than 20 view pixels counts as a tap.
                if (mode == MODE_AUTO && Math.hypot(event.getX() - downX, event.getY() - downY) < 20) {
                    autoCutAt((int) p[0], (int) p[1]);
                } else if (mode == MODE_LASSO) {
                    lassoPath.close();
                    // Only a finished outline can be cut; cutLasso refuses until the finger lifts.
                    hasLasso = true;
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        touchX = x;
        touchY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFitMatrix();
    }

    private void updateFitMatrix() {
        fitMatrix.reset();
        // With no photo or no size yet, the fit stays the identity.
        if (current != null && getWidth() > 0 && getHeight() > 0) {
            // CENTER scales evenly and centres the photo. A 1000x2000 photo in a 500x500 view gets
            // scale 0.25, is 250 wide and starts at x = 125.
            fitMatrix.setRectToRect(new RectF(0, 0, current.getWidth(), current.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        updateDrawMatrix();
    }

    private void updateDrawMatrix() {
        drawMatrix.set(fitMatrix);
        // postConcat applies the zoom after the fit, so the pan and pinch work in view pixels.
        drawMatrix.postConcat(zoomMatrix);
        drawMatrix.invert(inverseMatrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (current == null) {
            return;
        }
        canvas.drawBitmap(current, drawMatrix, bitmapPaint);
        if (mode == MODE_LASSO && !lassoPath.isEmpty()) {
            Path shown = new Path();
            lassoPath.transform(drawMatrix, shown);
            canvas.drawPath(shown, guidePaint);
        } else if ((mode == MODE_ERASE || mode == MODE_RESTORE) && touchX >= 0) {
            // View coordinates at the shifted touch point, with the radius in view pixels, so the
            // circle matches the brush on screen.
            canvas.drawCircle(touchX, touchY, radius, guidePaint);
        }
    }
}
