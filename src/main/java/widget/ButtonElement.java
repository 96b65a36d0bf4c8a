package widget;

import android.view.View;

/** A tappable element of a list row: text, visibility, taps and enabled state. */
public class ButtonElement extends widgets.ButtonElement {

    public ButtonElement(View root, int id, int kind) {
        super(root, id, kind);
    }
}
