package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import app.platform.android.GatedTextWatcher;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A text field of the design: a text input layout around an edit text. The parts are found in
 * the inflated layout once attached; each watcher added to the field is kept with the gate that
 * wraps it, so the field can mute its watchers while it sets the text itself.
 */
public class TextField extends FrameLayout {
    /** A part of the field: its view once attached, null before. */
    public static final class Part {
        public View view;

        public void attach(View view) {
            this.view = view;
        }
    }

    /** Each watcher added, with the gate that wraps it. */
    public final Map<TextWatcher, GatedTextWatcher> watchers = new LinkedHashMap<>();
    /** The text input layout. */
    public final Part textInputView = new Part();
    /** The edit text. */
    public final Part textView = new Part();

    public TextField(Context context) {
        super(context);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
