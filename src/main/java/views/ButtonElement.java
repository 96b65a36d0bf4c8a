package views;

import android.app.Activity;
import android.view.View;

/** A tappable element of a list row: text, visibility, taps and enabled state. */
public class ButtonElement extends widgets.ButtonElement {

    public ButtonElement(Activity activity, int id) {
        super(activity, id);
    }

    public ButtonElement(View view) {
        super(view);
    }

    public ButtonElement(View root, int id) {
        super(root, id);
    }

    public ButtonElement(View root, int id, int kind) {
        super(root, id, kind);
    }
}
