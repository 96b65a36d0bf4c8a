package widgets;

import android.app.Activity;

/**
 * A button of a screen: text, visibility, taps, and whether it can be pressed.
 */
public class ButtonElement extends ButtonViewHolder {

    public ButtonElement(Activity activity, int id) {
        super(activity, id);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
