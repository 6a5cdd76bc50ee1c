package model;

/**
 * A sticker (hair or shirt style) held as a drawable resource id; 0 stands for "no sticker".
 */
public class IconItem {
    /**
     * Final, so showing another sticker needs a new item.
     */
    private final int resId;

    public IconItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
