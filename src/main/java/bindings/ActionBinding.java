package bindings;

import java.util.function.Supplier;

import labels.LabeledText;

/**
 * A button of a dialog: what pressing it reports (the supplier gives the action) and its label.
 */
public final class ActionBinding {
    public final Supplier action;
    public final LabeledText label;

    public ActionBinding(Supplier action, LabeledText label) {
        this.action = action;
        this.label = label;
    }
}
