package views;

import android.app.Activity;

import app.screen.BaseScreenModel;
import com.lanviren.taxi.passenger.R;
import progress.ProgressMessage;

import java.util.function.Function;

/** The progress overlay of a screen (the host's R.id.progress view): hidden until shown with a message. */
public class ProgressItem extends ViewItem {
    /** Finds the progress view of an activity host. */
    public static final Function HOST_PROGRESS = host -> host instanceof Activity activity ? activity.findViewById(R.id.progress) : null;
    public ProgressItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
        setVisible(false);
    }

    /** Shows the overlay with the message; tag tells which work it stands for (may be null). */
    public final void show(ProgressMessage message, Object tag) {
        setValue(message.text());
        setVisible(true);
    }

    public final void hide() {
        setVisible(false);
    }
}
