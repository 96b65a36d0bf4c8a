package app.ui.state;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * A view of a screen model that hands back a result (a picked image): the results reach
 * {@link #changes}.
 */
public class ResultState extends ViewState {
    public final PublishSubject<Object> changes = PublishSubject.create();

    public ResultState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** The view that takes the images the presenter gives, once it has subscribed; null before. */
    public app.handlers.StateSubscription subscriber;
    /** An image given before the view subscribed, kept for it; null for none. */
    public Object pending;

    /** Passes a result of the view on to the presenter. */
    public final void deliver(Object result) {
        changes.onNext(result);
    }
}
