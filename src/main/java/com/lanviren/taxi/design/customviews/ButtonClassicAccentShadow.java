package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The design's classic button in the accent style, drawn with a shadow. */
public class ButtonClassicAccentShadow extends AppCompatButton {
    public ButtonClassicAccentShadow(Context context) {
        this(context, null);
    }

    public ButtonClassicAccentShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
