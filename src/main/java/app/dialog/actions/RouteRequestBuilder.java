package app.dialog.actions;

import buttons.DialogButton;
import dialogs.ButtonsDialog;
import dialogs.DialogAction;
import styles.ButtonSpec;
import styles.ButtonStyle;

import java.util.ArrayList;
import java.util.List;

/** Builds a question dialog: a title, a message, a primary (positive) and a secondary (negative) button. */
public final class RouteRequestBuilder {
    public final int kind;
    public String title;
    public String message;
    private DialogButton positive;
    private DialogButton negative;

    public RouteRequestBuilder(int kind) {
        this.kind = kind;
    }

    /** Sets the positive button (the same as {@link #positive}). */
    public RouteRequestBuilder setPositiveButton(DialogAction action, String text) {
        return positive(action, text);
    }

    /** Sets the negative button, whose result the supplier gives (null only closes the dialog). */
    public RouteRequestBuilder setNegativeButton(java.util.function.Supplier result, String text) {
        return negative(result::get, text);
    }

    public RouteRequestBuilder positive(DialogAction action, String text) {
        positive = new DialogButton(action, new ButtonSpec(text, ButtonStyle.PRIMARY));
        return this;
    }

    public RouteRequestBuilder negative(DialogAction action, String text) {
        negative = new DialogButton(action, new ButtonSpec(text, ButtonStyle.SECONDARY));
        return this;
    }

    /** The dialog with the buttons that were set, positive first. */
    public ButtonsDialog build() {
        List<DialogButton> buttons = new ArrayList<>();
        if (positive != null) {
            buttons.add(positive);
        }
        if (negative != null) {
            buttons.add(negative);
        }
        return new ButtonsDialog(title, message, buttons);
    }
}
