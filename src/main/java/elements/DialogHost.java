package elements;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import dialogbuttons.DialogButton;
import dialogs.AlertDialog;
import dialogs.InputDialog;

import java.util.function.Function;

/**
 * Shows a screen's dialogs in its host activity. A pressed button runs its action with the typed
 * text; the event the action gives is sent on the element's events, merged into the screen's
 * events.
 */
public class DialogHost extends Element {
    /** The dialog shown now, null when none is. */
    public AlertDialog current;
    private Activity activity;
    private android.app.Dialog shown;

    public DialogHost(ScreenModel model) {
        super(model, Function.identity());
    }

    @Override
    public void bind(Object host) {
        activity = host instanceof Activity ? (Activity) host : null;
        if (current != null && shown == null) {
            display(current);
        }
    }

    @Override
    public void unbind() {
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
        activity = null;
    }

    public void show(AlertDialog dialog) {
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
        current = dialog;
        if (activity != null) {
            display(dialog);
        }
    }

    /** Presses the button at the index, with the text typed in the dialog. */
    public void press(int index, String input) {
        AlertDialog dialog = current;
        if (dialog == null) {
            return;
        }
        if (dialog instanceof InputDialog && index == 0 && !((InputDialog) dialog).accepts(input)) {
            return;
        }
        current = null;
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
        Object event = dialog.buttons.get(index).action.apply(input);
        if (event != null) {
            events.onNext(event);
        }
    }

    private void display(AlertDialog dialog) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity)
                .setTitle(dialog.title)
                .setCancelable(false);
        EditText input = null;
        if (dialog instanceof InputDialog) {
            InputDialog inputDialog = (InputDialog) dialog;
            input = new EditText(activity);
            input.setHint(inputDialog.hint);
            if (inputDialog.maxLength > 0) {
                input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(inputDialog.maxLength)});
            }
            builder.setView(input);
        }
        EditText field = input;
        if (dialog.buttons.size() <= 3) {
            builder.setMessage(dialog.message);
            for (int i = 0; i < dialog.buttons.size(); i++) {
                int index = i;
                DialogButton button = dialog.buttons.get(i);
                android.content.DialogInterface.OnClickListener listener =
                        (d, which) -> press(index, field != null ? field.getText().toString() : null);
                if (i == 0) {
                    builder.setPositiveButton(button.spec.text, listener);
                } else if (i == dialog.buttons.size() - 1) {
                    builder.setNegativeButton(button.spec.text, listener);
                } else {
                    builder.setNeutralButton(button.spec.text, listener);
                }
            }
        } else {
            CharSequence[] texts = new CharSequence[dialog.buttons.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = dialog.buttons.get(i).spec.text;
            }
            builder.setItems(texts, (d, which) -> press(which, null));
        }
        shown = builder.show();
    }
}
