package selection;

import buttons.ButtonSpec;

import java.util.function.Supplier;

/** One action of a selection dialog: the button that shows it and what choosing it does. */
public final class SelectionAction {
    public final Supplier onClick;
    public final ButtonSpec button;

    public SelectionAction(Supplier onClick, ButtonSpec button) {
        this.onClick = onClick;
        this.button = button;
    }
}
