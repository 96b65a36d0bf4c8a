package app.widget;

import app.screen.BaseScreenModel;
import app.state.DialogState;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * The dialogs of a screen model: the dialog to show ({@link #current}), which the screen's view
 * displays when it hears of it on {@link #shown}; the user's answers come back on
 * {@link DialogState#results}.
 */
public class DialogHost extends DialogState {
    public final PublishSubject<Object> shown = PublishSubject.create();
    /** The dialog on screen, or null. */
    public Object current;

    public DialogHost(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the dialog (an ActionDialog, an InputDialog ...) in place of any other. */
    public void show(Object dialog) {
        current = dialog;
        shown.onNext(dialog);
    }

    /** Takes the dialog on screen away. */
    public void dismiss() {
        current = null;
    }
}
