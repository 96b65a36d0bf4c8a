package widgets;

import android.app.Activity;
import android.view.View;

/**
 * A button of a screen: text, visibility, taps, and whether it can be pressed.
 */
public class ButtonElement extends ButtonViewHolder {

    public ButtonElement(Activity activity, int id) {
        super(activity, id);
    }

    public ButtonElement(View view) {
        super(view);
    }

    /** The button over the child view {@code id} of a row or container. */
    public ButtonElement(View root, int id) {
        super(root, id);
    }

    /** The button over the child view {@code id} of a row (kind 0: the plain button). */
    public ButtonElement(View root, int id, int kind) {
        super(root, id, kind);
    }

    @Override
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
