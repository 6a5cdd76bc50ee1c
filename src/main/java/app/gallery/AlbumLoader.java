/*
 * Gives callers the shared MediaStoreQuery, which is created from the given context on first use.
 */
package app.gallery;

import android.content.Context;

public class AlbumLoader {

    public static MediaStoreQuery getRepository(Context context) {
        return MediaStoreQuery.getInstance(context);
    }

}
