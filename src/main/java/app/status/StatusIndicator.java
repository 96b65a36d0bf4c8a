package app.status;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Shows that the sign-in status is being checked. */
public class StatusIndicator extends ProgressBar {
    public StatusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
