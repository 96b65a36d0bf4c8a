package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** An option of a form that the passenger turns on or off. */
public class OptionElement extends CheckBox {
    public OptionElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
