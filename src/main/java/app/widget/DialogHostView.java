package app.widget;

import android.app.Activity;
import android.app.AlertDialog;

import buttons.DialogButton;

import dialogs.ScreenDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.function.Consumer;

/**
 * The view of a screen model's dialogs ({@link DialogHost}) on an activity: each dialog the
 * presenter shows (a ScreenDialog, a message dialog, or an ActionDialog's choices) appears as an alert dialog in place
 * of the one shown, with its title and message and up to two buttons, or its buttons as a list when
 * it has more. A button press closes it and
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
        if (dialog instanceof ScreenDialog screenDialog) {
            shown = builder(activity, screenDialog, this::press).setOnDismissListener(d -> dialogs.dismiss()).show();
        } else if (dialog instanceof app.dialog.actions.ActionDialog choice) {
            shown = builder(activity, choice).setOnDismissListener(d -> dialogs.dismiss()).show();
        } else if (dialog instanceof dialogs.AlertDialog alert) {
            // A message dialog (MessageDialog, SelectionDialog) is drawn as a screen dialog: its buttons
            // give their answers (with no text typed).
            List<DialogButton> buttons = new java.util.ArrayList<>();
            for (dialogbuttons.DialogButton button : alert.buttons) {
                buttons.add(new DialogButton(() -> button.action.apply(null), new styles.ButtonSpec(button.spec.text, null)));
            }
            shown = builder(activity, new ScreenDialog(alert.title, alert.message, buttons), this::press)
                    .setOnDismissListener(d -> dialogs.dismiss()).show();
        }
    }

    /**
     * An alert dialog of the screen dialog, for any screen that shows one: its title and message
     * with up to two buttons (a button without a text of its own shows the platform's OK /
     * Cancel), or its buttons as a list when it has more; a button press goes to press.
     */
    public static AlertDialog.Builder builder(Activity activity, ScreenDialog dialog, Consumer<DialogButton> press) {
        List<DialogButton> buttons = dialog.buttons;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(dialog.title);
        if (buttons.size() <= 2) {
            builder.setMessage(dialog.message);
            if (buttons.size() > 0) {
                builder.setPositiveButton(text(activity, buttons.get(0), android.R.string.ok), (d, which) -> press.accept(buttons.get(0)));
            }
            if (buttons.size() > 1) {
                builder.setNegativeButton(text(activity, buttons.get(1), android.R.string.cancel), (d, which) -> press.accept(buttons.get(1)));
            }
        } else {
            String[] labels = new String[buttons.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = buttons.get(i).spec.text;
            }
            builder.setItems(labels, (d, which) -> press.accept(buttons.get(which)));
        }
        return builder;
    }

    /**
     * An alert dialog of a choice (an ActionDialog): its title and message, its choices as buttons
     * (as a list when there are more than two) and its cancel choice; a choice gives its answer.
     */
    private AlertDialog.Builder builder(Activity activity, app.dialog.actions.ActionDialog dialog) {
        List<app.dialog.ActionEntry> choices = dialog.actions;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(dialog.title != null ? dialog.title.text : null);
        if (choices.size() <= 2) {
            builder.setMessage(dialog.message);
            if (choices.size() > 0) {
                builder.setPositiveButton(choices.get(0).label.text, (d, which) -> choose(choices.get(0)));
            }
            if (choices.size() > 1) {
                builder.setNeutralButton(choices.get(1).label.text, (d, which) -> choose(choices.get(1)));
            }
        } else {
            String[] labels = new String[choices.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = choices.get(i).label.text;
            }
            builder.setItems(labels, (d, which) -> choose(choices.get(which)));
        }
        if (dialog.cancel != null) {
            builder.setNegativeButton(dialog.cancel.label.text, (d, which) -> choose(dialog.cancel));
        }
        return builder;
    }

    private void choose(app.dialog.ActionEntry choice) {
        dialogs.dismiss();
        Object answer = choice.action instanceof dialogs.DialogAction action ? action.result() : null;
        if (answer != null) {
            dialogs.answer(answer);
        }
    }

    private static String text(Activity activity, DialogButton button, int platformText) {
        return button.spec.text != null ? button.spec.text : activity.getString(platformText);
    }

    private void press(DialogButton button) {
        dialogs.dismiss();
        Object answer = button.action.result();
        if (answer != null) {
            dialogs.answer(answer);
        }
    }
}
