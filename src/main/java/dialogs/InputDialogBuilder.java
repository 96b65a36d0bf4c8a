package dialogs;

import buttons.ButtonSpec;
import buttons.ButtonStyle;

import dialogbuttons.DialogButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Builds an {@link InputDialog}; the positive action gets the typed text. */
public final class InputDialogBuilder {
    private final DialogButton positive;
    private DialogButton negative;
    public String title;
    public String hint;
    public int maxLength;
    public String pattern;

    public InputDialogBuilder(Function positiveAction, String positiveText) {
        this.positive = new DialogButton(positiveAction, new ButtonSpec(positiveText, ButtonStyle.PRIMARY));
    }

    public InputDialogBuilder negative(Function action, String text) {
        negative = new DialogButton(action, new ButtonSpec(text, ButtonStyle.SECONDARY));
        return this;
    }

    public InputDialog build() {
        List<DialogButton> buttons = new ArrayList<>();
        buttons.add(positive);
        if (negative != null) {
            buttons.add(negative);
        }
        return new InputDialog(title, hint, buttons, maxLength, pattern);
    }
}
