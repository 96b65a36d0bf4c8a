package app.dialog.actions;

import buttons.DialogButton;
import dialogs.ButtonsDialog;
import dialogs.DialogAction;
import styles.ButtonSpec;
import styles.ButtonStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Builds a question dialog: a title, a message, a primary (positive) and a secondary (negative) button. */
public final class RouteRequestBuilder {
    public final int kind;
    public String title;
    public String message;
    private DialogButton positive;
    private DialogButton negative;
    private final List<DialogButton> options = new ArrayList<>();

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

    /** Adds a choice whose action gives the event the choice sends (null only closes). */
    public RouteRequestBuilder addOption(Supplier action, String text) {
        return addAction((DialogAction) action::get, text);
    }

    /** Adds a choice with its action. */
    public RouteRequestBuilder addAction(DialogAction action, String text) {
        options.add(new DialogButton(action, new ButtonSpec(text, ButtonStyle.SECONDARY)));
        return this;
    }

    /** Adds a choice whose action gives the event the choice sends (the same as {@link #addOption}). */
    public RouteRequestBuilder addAction(Supplier action, String text) {
        return addOption(action, text);
    }

    /** Adds a choice with a dialog's switch action (both a supplier and a dialog action, whose result is the same). */
    public RouteRequestBuilder addAction(ActionSupplier action, String text) {
        return addAction((DialogAction) action, text);
    }

    /** Sets the primary button, whose action gives the event it sends. */
    public RouteRequestBuilder setPositive(Supplier action, String text) {
        return positive((DialogAction) action::get, text);
    }

    /** Sets the cancel button, whose action gives the event it sends (null only closes). */
    public RouteRequestBuilder setCancel(Supplier action, String text) {
        return negative((DialogAction) action::get, text);
    }

    /** Sets the cancel button (the same as {@link #setCancel}). */
    public RouteRequestBuilder addCancel(Supplier action, String text) {
        return setCancel(action, text);
    }

    /** Adds a choice after the others, whose action gives the event it sends. */
    public RouteRequestBuilder addSecondaryAction(Supplier action, String text) {
        return addOption(action, text);
    }

    /** The dialog with the choices that were added, then the buttons that were set, positive first. */
    public ButtonsDialog build() {
        List<DialogButton> buttons = new ArrayList<>(options);
        if (positive != null) {
            buttons.add(positive);
        }
        if (negative != null) {
            buttons.add(negative);
        }
        return new ButtonsDialog(title, message, buttons);
    }
}
