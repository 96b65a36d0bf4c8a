package order;

import app.dialog.actions.DialogModel;
import app.state.PresenterBase;

import controls.ControlField;
import controls.ExpandableControl;
import controls.ListControl;
import controls.ScreenState;
import controls.ToggleControl;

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
    }

    /** The bottom sheet of the form: the dialog open in it, and the actions its buttons report. */
    public static final class Sheet {
        public final PublishSubject<Object> submitControl = PublishSubject.create();
        public DialogModel current;

        /** Opens the dialog in the sheet (in place of the one open). */
        public void open(DialogModel dialog) {
            current = dialog;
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
