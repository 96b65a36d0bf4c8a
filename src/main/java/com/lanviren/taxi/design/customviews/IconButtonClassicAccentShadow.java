package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The design's classic icon button in the accent style, drawn with a shadow (the icon-only sibling of ButtonClassicAccentShadow). */
public class IconButtonClassicAccentShadow extends AppCompatImageButton {
    public IconButtonClassicAccentShadow(Context context) {
        this(context, null);
    }

    public IconButtonClassicAccentShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
