package app.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of the sign-in status screen's content. */
public class Coordinator extends FrameLayout {
    public Coordinator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
