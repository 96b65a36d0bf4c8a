package dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;

import buttons.ButtonSpec;
import buttons.ButtonStyle;

import dialogbuttons.DialogButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Builds an {@link InputDialog}; the positive action gets the typed text. Made with a context, it
 * is the dialog itself: a text input ({@link #inputView}) over the dialog's buttons.
 */
public final class InputDialogBuilder extends DialogBuilder {
    private final DialogButton positive;
    /** The text input of the dialog; null for a builder of an {@link InputDialog}. */
    public final InputView inputView;
    private DialogButton negative;
    public String title;
    public String hint;
    public int maxLength;
    public String pattern;

    public InputDialogBuilder(Function positiveAction, String positiveText) {
        this.positive = new DialogButton(positiveAction, new ButtonSpec(positiveText, ButtonStyle.PRIMARY));
        this.inputView = null;
    }

    public InputDialogBuilder(Context context, LayoutInflater manager, ActionListener listener) {
        super(context, com.lanviren.taxi.passenger.R.style.FormDialog, com.lanviren.taxi.passenger.R.layout.dialog_input,
                manager, listener);
        this.positive = null;
        this.inputView = new InputView((EditText) view.findViewById(com.lanviren.taxi.passenger.R.id.dialog_input));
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
