package com.calbedor.passportphotomaker.imageedittor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The text sticker panel over the photo on the add-text screen (activity_add_text
 * text_sticker_panel).
 */
public class TextStickerView extends View {

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
