package app.widget;

import android.app.Activity;
import android.app.AlertDialog;

import buttons.DialogButton;

import dialogs.ScreenDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * The view of a screen model's dialogs ({@link DialogHost}) on an activity: each dialog the
 * presenter shows appears as an alert dialog in place of the one shown, with its title and message
 * and up to two buttons, or its buttons as a list when it has more. A button press closes it and
 * gives the button's answer (none: only closes) to the screen model, whose answers reach the
 * presenter as its events.
 */
public final class DialogHostView {
    public final Activity activity;
    public final DialogHost dialogs;
    /** The alert dialog on screen, or null. */
    public AlertDialog shown;
    private Disposable subscription;

    public DialogHostView(Activity activity, DialogHost dialogs) {
        this.activity = activity;
        this.dialogs = dialogs;
    }

    /** Shows the screen model's dialogs from now on, and the one it shows already. */
    public DialogHostView attach() {
        subscription = dialogs.shown.subscribe(this::show);
        if (dialogs.current != null) {
            show(dialogs.current);
        }
        return this;
    }

    /** Shows no more dialogs and takes the one shown away. */
    public void detach() {
        if (subscription != null) {
            subscription.dispose();
        }
        close();
    }

    private void close() {
        if (shown != null) {
            shown.setOnDismissListener(null);
            shown.dismiss();
            shown = null;
        }
    }

    private void show(Object dialog) {
        close();
        if (!(dialog instanceof ScreenDialog screenDialog)) {
            return;
        }
        List<DialogButton> buttons = screenDialog.buttons;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(screenDialog.title);
        if (buttons.size() <= 2) {
            builder.setMessage(screenDialog.message);
            if (buttons.size() > 0) {
                builder.setPositiveButton(buttons.get(0).spec.text, (d, which) -> press(buttons.get(0)));
            }
            if (buttons.size() > 1) {
                builder.setNegativeButton(buttons.get(1).spec.text, (d, which) -> press(buttons.get(1)));
            }
        } else {
            String[] labels = new String[buttons.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = buttons.get(i).spec.text;
            }
            builder.setItems(labels, (d, which) -> press(buttons.get(which)));
        }
        builder.setOnDismissListener(d -> dialogs.dismiss());
        shown = builder.show();
    }

    private void press(DialogButton button) {
        dialogs.dismiss();
        Object answer = button.action.result();
        if (answer != null) {
            dialogs.answer(answer);
        }
    }
}
