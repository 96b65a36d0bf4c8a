package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text input of a form that the screen's model fills and reads. */
public class FieldElement extends EditText {
    public FieldElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
