/*
 * Mutable holder of three int levels that all start at 0; no setter bounds or checks a value, so
 * any range must be kept by the caller.
 */
package model;

/**
 * Brightness, contrast and saturation chosen on the photo editor's seek bars.
 */
public class PhotoAdjuster {
    private int brightness;
    private int contrast;
    private int saturation;

    public PhotoAdjuster() {
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    @Override
    public String toString() {
        // A new instance prints as "PhotoAdjuster{brightness=0, contrast=0, saturation=0}".
        return "PhotoAdjuster{brightness=" + brightness + ", contrast=" + contrast + ", saturation=" + saturation + "}";
    }
}
