package app.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The state of the typed code (its error or the time left) under the code entry. */
public class CodeState extends TextView {
    public CodeState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
