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

    /**
     * Finds the view in the host; a view that takes the images the presenter gives (the personal
     * info's screen) becomes the {@link #subscriber}, and an image parked before is given to it.
     */
    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof app.handlers.StateSubscription taker) {
            subscriber = taker;
            Object parked = pending;
            pending = null;
            if (parked != null) {
                taker.deliver(parked);
            }
        }
    }

    @Override
    public void unbind() {
        subscriber = null;
        super.unbind();
    }

    /** Passes a result of the view on to the presenter. */
    public final void deliver(Object result) {
        changes.onNext(result);
    }
}
