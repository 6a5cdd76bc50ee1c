package model;

import android.graphics.Typeface;

/**
 * A font offered for the text overlay: its shown name and typeface.
 */
public class TextFont {
    private final String name;
    private final Typeface typeface;

    /**
     * Both fields are final, so a shown name always stays paired with its typeface.
     */
    public TextFont(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
