/*
 * Mutable holder for one image's name, path, uri, size, date, id, list position and selection
 * flag; no method checks or derives a value, so the loader that fills it decides what each field
 * holds.
 */
package model;

/**
 * One image of the media store (or of a saved-photos folder).
 */
public class AlbumPhoto {
    private String name;
    private String path;
    private String uri;
    private long size;
    private long dateTaken;
    private int id;
    private int position;
    /**
     * Defaults to false, so a newly built photo counts as unselected until setSelected(true) is
     * called.
     */
    private boolean selected;

    public AlbumPhoto() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
