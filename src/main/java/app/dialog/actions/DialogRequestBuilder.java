package app.dialog.actions;

import buttons.ButtonSpec;
import buttons.ButtonStyle;

import dialogbuttons.DialogButton;

import dialogs.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Builds a message dialog: a title, a message and its buttons, in the order they are added. */
public final class DialogRequestBuilder {
    public final int kind;
    public String title;
    public String message;
    private final List<DialogButton> buttons = new ArrayList<>();

    public DialogRequestBuilder(int kind) {
        this.kind = kind;
    }

    /** Adds a button whose press gives what the action makes of the typed text (null only closes). */
    public DialogRequestBuilder addButton(Function action, String text) {
        buttons.add(new DialogButton(action, new ButtonSpec(text, buttons.isEmpty() ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY)));
        return this;
    }

    public AlertDialog build() {
        return new AlertDialog(title, message, new ArrayList<>(buttons));
    }
}
