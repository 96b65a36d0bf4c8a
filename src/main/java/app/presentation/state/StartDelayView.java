package app.presentation.state;

import android.widget.TextView;

/** A screen that counts down to the time its action becomes available: the label of the time left. */
public interface StartDelayView {
    TextView getCountdownLabel();
}
