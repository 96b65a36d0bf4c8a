package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The design's icon beside a text button; it takes the text's colour as its tint. */
public class ImageViewForTextButton extends AppCompatImageView {
    public ImageViewForTextButton(Context context) {
        this(context, null);
    }

    public ImageViewForTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the icon with the colour. */
    public void setTint(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
