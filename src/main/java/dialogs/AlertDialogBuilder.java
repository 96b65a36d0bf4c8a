package dialogs;

import buttons.ButtonSpec;
import buttons.ButtonStyle;

import dialogbuttons.DialogButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Builds an {@link AlertDialog}: the positive button first, then the options, then the negative. */
public final class AlertDialogBuilder {
    public final int kind;
    public String title;
    public String message;
    private DialogButton positive;
    private DialogButton negative;
    private final List<DialogButton> options = new ArrayList<>();

    public AlertDialogBuilder(int kind) {
        this.kind = kind;
    }

    public AlertDialogBuilder positive(Function action, String text) {
        positive = new DialogButton(action, new ButtonSpec(text, ButtonStyle.PRIMARY));
        return this;
    }

    public AlertDialogBuilder negative(Function action, String text) {
        negative = new DialogButton(action, new ButtonSpec(text, ButtonStyle.SECONDARY));
        return this;
    }

    public AlertDialogBuilder option(Function action, String text) {
        options.add(new DialogButton(action, new ButtonSpec(text, ButtonStyle.OPTION)));
        return this;
    }

    public AlertDialog build() {
        List<DialogButton> buttons = new ArrayList<>();
        if (positive != null) {
            buttons.add(positive);
        }
        buttons.addAll(options);
        if (negative != null) {
            buttons.add(negative);
        }
        return new AlertDialog(title, message, buttons);
    }
}
