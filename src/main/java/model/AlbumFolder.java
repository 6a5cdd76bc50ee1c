/*
 * Plain holder of one bucket's id, path and name plus its photo list, with no logic of its own.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One media-store bucket (folder) with the photos found in it.
 */
public class AlbumFolder {
    private int bucketId;
    private String path;
    private String name;
    /**
     * Starts as an empty list, never null, and has no setter, so callers fill it through the list
     * that getPhotos returns.
     */
    private List<AlbumPhoto> photos = new ArrayList<>();

    public AlbumFolder() {
    }

    public int getBucketId() {
        return bucketId;
    }

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AlbumPhoto> getPhotos() {
        return photos;
    }
}
