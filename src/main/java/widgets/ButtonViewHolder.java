package widgets;

import android.app.Activity;
import android.view.View;

/**
 * A text view of a screen that also reacts to taps.
 */
public class ButtonViewHolder extends ItemViewHolder implements ButtonWidget {

    public ButtonViewHolder(Activity activity, int id) {
        super(activity, id);
    }

    public ButtonViewHolder(View view) {
        super(view);
    }

    /** The tappable child view {@code id} of a row or container. */
    public ButtonViewHolder(View root, int id) {
        super(root, id);
    }

    /** The tappable child view {@code id} of a row (kind 0: the plain button). */
    public ButtonViewHolder(View root, int id, int kind) {
        super(root, id, kind);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Runs the action on each tap; null takes the listener off. */
    public void setOnClick(Runnable action) {
        view.setOnClickListener(action == null ? null : clicked -> action.run());
    }
}
