/*
 * Runs MediaStoreQuery against an in-memory SQLite table that is registered as the MediaStore
 * content provider, so listing images and grouping them into albums can be checked without a
 * device media store. Rows are inserted through the content resolver. queryImages returns photos
 * newest first by date taken, and queryBuckets groups them into AlbumFolders whose path is the
 * photo's directory. The MediaStoreQuery singleton is cleared before use so it binds to the
 * current test application.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import model.AlbumFolder;
import model.AlbumPhoto;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreQueryTest {

    /** A media store holding one images table in memory, filled by the test through insert(). */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) makes a memory-only database, so the rows last only as long
         * as this provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The column names match the MediaStore.MediaColumns constants that addImage writes:
            // _data, _display_name, _size, bucket_display_name, bucket_id and datetaken.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " _size INTEGER, bucket_display_name TEXT, bucket_id INTEGER, datetaken INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored. Projection, selection and sort order pass straight to SQLite, so
            // the code under test's own sort clause decides the order of the results.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // db.insert returns the new row's _id (1, 2, 3 in insert order), and the id is
            // appended to the URI as the media store does.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void addImage(String path, String bucket, int bucketId, long dateTaken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        // The display name is the text after the last slash, for example "a.jpg" from
        // "/sdcard/DCIM/Camera/a.jpg".
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, path.substring(path.lastIndexOf('/') + 1));
        values.put(MediaStore.MediaColumns.SIZE, 1000);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.MediaColumns.BUCKET_ID, bucketId);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken);
        // The insert goes through the resolver to externalImageUri, which reaches the fake
        // provider registered under MediaStore.AUTHORITY.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStoreQuery.externalImageUri, values);
    }

    @Test
    public void listsImagesNewestFirstAndGroupsThemIntoAlbums() {
        // The provider must be registered before addImage runs, or the inserts would have nowhere
        // to go.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        addImage("/sdcard/DCIM/Camera/a.jpg", "Camera", 1, 100);
        addImage("/sdcard/Pictures/Screenshots/b.png", "Screenshots", 2, 300);
        addImage("/sdcard/DCIM/Camera/c.jpg", "Camera", 1, 200);

        // The singleton outlives Robolectric's per-test application, so it is built afresh here.
        MediaStoreQuery.instance = null;
        MediaStoreQuery query = AlbumLoader.getRepository(RuntimeEnvironment.getApplication());
        List<AlbumPhoto> photos = query.queryImages(MediaStoreQuery.externalImageUri);
        assertEquals(3, photos.size());
        assertEquals("b.png", photos.get(0).getName());
        assertEquals("c.jpg", photos.get(1).getName());
        assertEquals("a.jpg", photos.get(2).getName());
        // c.jpg was the third row inserted, so its id is 3 and its URI is the images URI followed
        // by "/3".
        assertEquals(MediaStoreQuery.externalImageUri + "/3", photos.get(1).getUri());

        // Screenshots comes first because its photo, dated 300, is newer than both Camera photos.
        // Inside Camera, c.jpg (200) comes before a.jpg (100).
        List<AlbumFolder> folders = query.queryBuckets();
        assertEquals(2, folders.size());
        assertEquals("Screenshots", folders.get(0).getName());
        assertEquals("/sdcard/Pictures/Screenshots/", folders.get(0).getPath());
        assertEquals("Camera", folders.get(1).getName());
        assertEquals(2, folders.get(1).getPhotos().size());
        assertEquals("/sdcard/DCIM/Camera/c.jpg", folders.get(1).getPhotos().get(0).getPath());
        // The shared static cursor has to be closed once the queries return.
        assertTrue(MediaStoreQuery.cursor.isClosed());
    }

    @Test
    public void albumScanGoesOnPastAPhotoWhosePathLacksItsBucketName() {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        addImage("/sdcard/DCIM/Camera/a.jpg", "Camera", 1, 100);
        // This photo has no bucket name, so its path cannot contain one.
        addImage("/sdcard/b.jpg", null, 2, 300);

        MediaStoreQuery.instance = null;
        List<AlbumFolder> folders = AlbumLoader.getRepository(RuntimeEnvironment.getApplication()).queryBuckets();
        // The photo with no bucket name still forms its own folder, "/sdcard/", and it comes first
        // because its date of 300 is the newest.
        assertEquals(2, folders.size());
        assertEquals("/sdcard/", folders.get(0).getPath());
        assertEquals("/sdcard/DCIM/Camera/", folders.get(1).getPath());
    }
}
