package app.dialog;

import app.style.StyledText;

/**
 * A choice of a dialog: what it does when chosen (the action, such as an ActionSupplier) and its
 * label.
 */
public final class ActionEntry {
    public final Object action;
    public final StyledText label;

    public ActionEntry(Object action, StyledText label) {
        this.action = action;
        this.label = label;
    }
}
