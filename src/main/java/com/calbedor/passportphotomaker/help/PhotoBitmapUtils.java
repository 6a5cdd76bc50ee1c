package com.calbedor.passportphotomaker.help;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.print.PrintHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static bitmap helpers shared by the editor screens: colour filters, view capture, saving,
 * scaling, millimetre sizes and printing.
 */
public class PhotoBitmapUtils {

    /**
     * Draws the source into a new ARGB bitmap through the colour filter.
     */
    public static Bitmap applyColorFilter(Bitmap source, ColorMatrixColorFilter filter) {
        // The result keeps the source size. The source is neither changed nor recycled.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(filter);
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * Returns the view drawn at its own size, with its background and padding.
     */
    public static Bitmap captureViewBitmap(Context context, View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static boolean saveAsPng(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    public static boolean saveAsJpeg(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    private static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        // A null bitmap or path returns false without touching the file system.
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        // Creates missing parent folders. If that fails, opening the stream below throws an
        // IOException and false is returned.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 applies to JPEG; PNG is lossless and ignores it. The stream is closed by
            // try-with-resources.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Hands the bitmap to the system print framework, scaled to fit the page.
     */
    public static void printBitmap(Activity activity, Bitmap bitmap) {
        if (bitmap == null) return;
        PrintHelper printHelper = new PrintHelper(activity);
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        // "passport_photo" is the print job name.
        printHelper.printBitmap("passport_photo", bitmap);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // true turns on filtering for smoother scaling. The aspect ratio is kept only if width and
        // height match it.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Converts millimetres to pixels for the screen's real density.
     */
    public static float mmToPixels(Context context, float mm) {
        // Uses the display's xdpi: 25.4 mm at 320 xdpi gives 320 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, context.getResources().getDisplayMetrics());
    }

    /**
     * Draws a white halo of the given radius around the opaque shape of src, with base on top.
     */
    public static Bitmap createOutlinedBitmap(Bitmap src, int radius, Bitmap base) {
        // The output takes the size of base, so any halo reaching past it is clipped.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint blurPaint = new Paint();
        if (radius > 0) {
            // BlurMaskFilter rejects a radius of 0, so without a positive radius the plain alpha
            // shape is drawn.
            blurPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.OUTER));
        }
        int[] offset = new int[2];
        // offset gives the position of the mask relative to src, since an outer blur extends past
        // its edges.
        Bitmap halo = src.extractAlpha(blurPaint, offset);
        Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // extractAlpha yields an alpha-only bitmap, so the paint colour sets the halo colour.
        haloPaint.setColor(Color.WHITE);
        canvas.drawBitmap(halo, offset[0], offset[1], haloPaint);
        // Drawn last so that base covers the inside of the halo.
        canvas.drawBitmap(base, 0, 0, null);
        return result;
    }
}
