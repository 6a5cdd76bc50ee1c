/*
 * Runs an image edit off the UI thread. onPreExecute shows a loading dialog. doInBackground copies
 * the input into a mutable ARGB_8888 bitmap, inverts the view's matrix and passes a canvas on the
 * copy to the subclass's applyMatrix. onPostExecute hands the result to showResult and then closes
 * the dialog. If the copy runs out of memory, the same work is redone on a half-size bitmap.
 */
package app.imageedit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;
import com.calbedor.passportphotomaker.imageedittor.BaseActivity;
import com.calbedor.passportphotomaker.ui.ActivityAddText;

public abstract class ImageEditTask extends AsyncTask<Bitmap, Void, Bitmap> {

    public ActivityAddText activity;
    public Dialog loadingDialog;

    public ImageEditTask(ActivityAddText activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap doInBackground(Bitmap... params) {
        Bitmap result;
        try {
            Matrix matrix = activity.mainImage.getImageViewMatrix();
            Bitmap tempBm = Bitmap.createBitmap(params[0]);
            // copy with mutable set to true gives a bitmap a Canvas can draw into; the bitmap from
            // createBitmap may be immutable.
            result = tempBm.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            float[] val = new float[9]; // 9x1 array to hold matrix values
            matrix.getValues(val); // grab matrix values
            Matrix inverse = new Matrix();
            // The inverse maps view coordinates back into bitmap coordinates. If the matrix cannot
            // be inverted, invert leaves inverse as the identity.
            matrix.invert(inverse);
            applyMatrix(canvas, inverse);
            return result;
        } catch (OutOfMemoryError e) {
            // Example: a 3000x2000 input is scaled to 1500x1000. Odd sizes round down, so a width
            // of 1001 becomes 500.
            Bitmap resizeBm = PhotoBitmapUtils.scaleBitmap(params[0], params[0].getWidth() / 2, params[0].getHeight() / 2);
            Matrix matrix = activity.mainImage.getImageViewMatrix();
            Bitmap tempBm = Bitmap.createBitmap(resizeBm);
            result = tempBm.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            float[] val = new float[9]; // 9x1 array to hold matrix values
            matrix.getValues(val); // grab matrix values
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            // The view shows the full-size bitmap, so its coordinates are scaled down onto the copy.
            inverse.postScale((float) result.getWidth() / params[0].getWidth(), (float) result.getHeight() / params[0].getHeight());
            applyMatrix(canvas, inverse);
            return result;
        }

    }

    @Override
    public void onCancelled(Bitmap result) {
        // AsyncTask's default onCancelled(Bitmap) calls onCancelled(), so both overrides run and
        // dismiss may be called twice.
        super.onCancelled(result);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // showResult runs on the UI thread before the dialog is closed.
        showResult(result);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // A finishing activity gets no dialog, so the dismiss calls check for null.
        if(activity.isFinishing()) {
            return;
        }
        // string resource for the loading message
        loadingDialog = BaseActivity.getLoadingDialog(activity, 2131886426, false);
        loadingDialog.show();

    }

    public abstract void applyMatrix(Canvas canvas, Matrix matrix);

    @Override
    public void onCancelled() {
        super.onCancelled();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract void showResult(Bitmap result);
}
