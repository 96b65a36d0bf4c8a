package app.state;

import app.screen.BaseScreenModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * The dialogs of a screen model: the presenter asks it to show one, and the user's answers reach
 * {@link #results} (they join the presenter's events).
 */
public class DialogState extends ViewState {
    public final PublishSubject<Object> results = PublishSubject.create();

    public DialogState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Passes the user's answer to a dialog on to the presenter. */
    public final void answer(Object result) {
        results.onNext(result);
    }
}
