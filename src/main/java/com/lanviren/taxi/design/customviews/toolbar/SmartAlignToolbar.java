package com.lanviren.taxi.design.customviews.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The design's toolbar, whose title lines up with the screen's content. */
public class SmartAlignToolbar extends Toolbar {
    public SmartAlignToolbar(Context context) {
        this(context, null);
    }

    public SmartAlignToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
