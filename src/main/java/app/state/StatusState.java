package app.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image of the sign-in status (waiting, done or failed). */
public class StatusState extends ImageView {
    public StatusState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
