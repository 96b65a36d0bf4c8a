package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The input of a code that the passenger types. */
public class EntryElement extends EditText {
    public EntryElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
