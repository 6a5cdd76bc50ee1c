/*
 * Reads image rows from the Android media store and turns them into model objects. queryImages
 * returns a flat list of AlbumPhoto for a content URI. queryBuckets groups every external image
 * into one AlbumFolder per bucket id. Both methods use the same projection and sort order and fill
 * each photo the same way. Both keep their cursor in the single static cursor field and close it
 * before returning.
 */
package app.gallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import model.AlbumFolder;
import model.AlbumPhoto;

import java.util.ArrayList;

public class MediaStoreQuery {
    public static final Uri externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Columns requested by both queries. Every column read through getColumnIndexOrThrow must be
     * listed here, or that read throws and ends the loop.
     */
    public final String[] projection = {
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_TAKEN,
    };
    public final Context appContext;
    public static Cursor cursor;
    public static MediaStoreQuery instance;

    public MediaStoreQuery(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held by the static instance.
        appContext = context.getApplicationContext();
    }

    public static MediaStoreQuery getInstance(Context context) {
        // Built on the first call only; later calls ignore their context and return the same
        // object.
        if (instance == null) {
            instance = new MediaStoreQuery(context);
        }
        return instance;
    }

    public ArrayList<AlbumPhoto> queryImages(Uri uri) {
        ArrayList<AlbumPhoto> photoList = new ArrayList<>();
        cursor = appContext.getContentResolver().query(uri, projection, null, null, "LOWER (" + MediaStore.MediaColumns.DATE_TAKEN + ") DESC");
        try {
            // If the query returns no rows, moveToFirst fails and the first column read throws;
            // the catch logs it and an empty list is returned. A null cursor ends the same way.
            cursor.moveToFirst();
            do {
                AlbumPhoto singlePhoto = new AlbumPhoto();
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                singlePhoto.setName(name);
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                singlePhoto.setPath(path);
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                singlePhoto.setSize(size);
                long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN));
                singlePhoto.setDateTaken(date);
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                singlePhoto.setId(id);
                /* Content URI of this image */
                Uri contentAlbumUri = Uri.withAppendedPath(uri, String.valueOf(id));
                // The row id is appended as a path segment, so for id 42 the photo URI is the
                // queried URI followed by "/42".
                singlePhoto.setUri(contentAlbumUri.toString());
                photoList.add(singlePhoto);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return photoList;
    }

    /**
     * Rows arrive in descending date-taken order. The first row with a new bucket id creates a
     * folder with that bucket's name, directory and first photo, and later rows with that id are
     * appended to it. So each folder's first photo has its latest date, and folders are ordered by
     * that photo.
     */
    public ArrayList<AlbumFolder> queryBuckets() {
        ArrayList<AlbumFolder> albumFolders = new ArrayList<>();
        ArrayList<Integer> seenBucketIds = new ArrayList<>();
        cursor = appContext.getContentResolver().query(externalImageUri, projection, null, null, "LOWER (" + MediaStore.MediaColumns.DATE_TAKEN + ") DESC");
        try {
            cursor.moveToFirst();
            do {
                AlbumFolder singleItem = new AlbumFolder();
                AlbumPhoto imgData = new AlbumPhoto();
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                imgData.setName(name);
                String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                imgData.setPath(imagePath);
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                imgData.setSize(size);
                long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN));
                imgData.setDateTaken(date);
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                imgData.setId(id);
                Uri contentAlbumUri = Uri.withAppendedPath(externalImageUri, String.valueOf(id));
                imgData.setUri(contentAlbumUri.toString());
                //Process for the folder
                String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)); //FolderName
                // A path with no '/' makes lastIndexOf return -1, so the substring below is empty.
                // A null path gives a null folder path.
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                int bucketId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID));
                // The folder that holds the file: for "/storage/emulated/0/DCIM/Camera/a.jpg" in
                // bucket "Camera" this gives "/storage/emulated/0/DCIM/Camera/".
                String path = filePath == null ? null : filePath.substring(0, filePath.lastIndexOf('/') + 1);
                // seenBucketIds records the ids already seen, so each bucket becomes one folder.
                // Later photos are appended to the folder with the matching id.
                if (!seenBucketIds.contains(bucketId)) {
                    seenBucketIds.add(bucketId);
                    singleItem.setBucketId(bucketId);
                    singleItem.setPath(path);
                    singleItem.setName(bucketName);
                    singleItem.getPhotos().add(imgData);
                    albumFolders.add(singleItem);
                } else {
                    // At most one folder carries a given id, because an id is recorded when its
                    // folder is created. So only that folder receives the photo.
                    for (AlbumFolder album : albumFolders) {
                        if (album.getBucketId() == bucketId)
                            album.getPhotos().add(imgData);
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return albumFolders;
    }

}
