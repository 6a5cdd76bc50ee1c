/*
 * One shared instance holds a single Bitmap that any caller can set and read. It starts out null.
 */
package ads;

import android.graphics.Bitmap;

public class ImageHolder {

    public static final ImageHolder INSTANCE = new ImageHolder();
    public Bitmap bitmap = null;

    public static ImageHolder getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
