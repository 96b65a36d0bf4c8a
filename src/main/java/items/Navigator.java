package items;

import buttons.DialogButton;
import dialogs.ScreenDialog;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

/**
 * The dialogs of a screen model: the host shows the current one (dialogs) and reports the button
 * pressed (press); the button's result, if any, goes to the presenter through events.
 */
public final class Navigator {
    /** Results of the dialog buttons pressed. */
    public final PublishSubject<Object> events = PublishSubject.create();
    /** The dialog to show, or empty when none is. */
    public final BehaviorSubject<Optional<ScreenDialog>> dialogs = BehaviorSubject.createDefault(Optional.empty());

    public void show(ScreenDialog dialog) {
        dialogs.onNext(Optional.of(dialog));
    }

    /** Shows the dialog (the same as {@link #show}). */
    public void navigate(ScreenDialog dialog) {
        show(dialog);
    }

    /** Closes the shown dialog and sends the result of the button pressed. */
    public void press(DialogButton button) {
        dialogs.onNext(Optional.empty());
        Object result = button.action.result();
        if (result != null) {
            events.onNext(result);
        }
    }
}
