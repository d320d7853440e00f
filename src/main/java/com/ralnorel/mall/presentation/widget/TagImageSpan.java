package com.ralnorel.mall.presentation.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A tag icon (hot / new) inline in a product name, centred on the text.
 */
public class TagImageSpan extends ImageSpan {

    public TagImageSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_CENTER);
    }
}
