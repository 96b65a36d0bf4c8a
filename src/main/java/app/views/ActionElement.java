package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** An action button of a screen that the screen's model labels and enables. */
public class ActionElement extends Button {
    public ActionElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
