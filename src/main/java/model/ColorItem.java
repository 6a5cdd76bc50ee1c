package model;

/**
 * A colour of the palette, held as a colour resource id, with its selection state.
 */
public class ColorItem {
    /**
     * A resource id, not a colour value. It must be resolved through the resources before drawing.
     */
    private final int colorRes;
    private boolean selected;

    public ColorItem(int colorRes) {
        this.colorRes = colorRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
