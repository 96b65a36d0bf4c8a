package order;

import app.dialog.actions.DialogModel;
import app.state.PresenterBase;

import controls.ControlField;
import controls.ExpandableControl;
import controls.ListControl;
import controls.ScreenState;
import controls.ToggleControl;

import dialogbuttons.DialogButton;

import dialogs.AlertDialog;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The model of the order form: its controls (set by the view presenter when it builds the model),
 * the bottom sheet its dialogs open in, and the notice shown over it.
 */
public final class FareModel extends ScreenState {
    public ControlField exitControl;
    public ToggleControl actionToggle;
    public ControlField walletControl;
    public ControlField timeControl;
    public ExpandableControl topUpControl;
    public ToggleControl pickupToggle;
    public ControlField deliveryToggle;
    public ControlField createOrderControl;
    public ListControl stopsControl;
    public final Sheet sheet = new Sheet();
    public final Notifier notifier = new Notifier();

    public FareModel(PresenterBase presenter) {
        super(presenter);
        sheet.owner = presenter;
    }

    /** The bottom sheet of the form: the dialog open in it, and the actions its buttons report. */
    public static final class Sheet {
        public final PublishSubject<Object> submitControl = PublishSubject.create();
        public DialogModel current;
        /** The form's presenter, whose host screen shows the sheet's dialogs. */
        public PresenterBase owner;

        /**
         * Opens the dialog in the sheet (in place of the one open). A message dialog shows on the
         * form's host screen; a pressed button reports what its action gives (null only closes).
         */
        public void open(DialogModel dialog) {
            current = dialog;
            Object host = owner != null ? owner.findView().orElse(null) : null;
            if (dialog instanceof AlertDialog alert && host instanceof android.app.Activity activity) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity)
                        .setTitle(alert.title).setMessage(alert.message).setCancelable(false);
                for (int i = 0; i < alert.buttons.size() && i < 2; i++) {
                    DialogButton button = alert.buttons.get(i);
                    android.content.DialogInterface.OnClickListener pressed = (shown, which) -> press(dialog, button);
                    if (i == 0) {
                        builder.setPositiveButton(button.spec.text, pressed);
                    } else {
                        builder.setNegativeButton(button.spec.text, pressed);
                    }
                }
                builder.show();
            }
        }

        private void press(DialogModel dialog, DialogButton button) {
            if (current == dialog) {
                current = null;
            }
            Object event = button.action.apply(null);
            if (event != null) {
                submitControl.onNext(event);
            }
        }
    }

    /** The notice over the form: what it shows, while it is shown. */
    public static final class Notifier {
        public Object content;
        public boolean shown;

        /** Shows the notice with its content (and an action; null for none). */
        public void show(Object content, Object action) {
            this.content = content;
            this.shown = true;
        }

        public void hide() {
            shown = false;
        }
    }
}
