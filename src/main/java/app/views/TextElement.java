package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text of a screen (a title, subtitle, message or hint) that the screen's model sets. */
public class TextElement extends TextView {
    public TextElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
