package app.dispatch9;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The tokens that the client bus has sent, by the id they belong to; emptied on a session reload
 * (account.sync.TokenBinder wires it). The wallet "about" screen (app.payment.ScreenPresenter
 * kind 0) reads the same store as its settings: the tokens as its defaults, then each change.
 */
public final class Coordinator {
    public final HashMap tokens = new HashMap();
    /** The same tokens, under the name the about screen reads them by. */
    public final HashMap defaults = tokens;
    /** Told the tokens after each change. */
    public final PublishSubject<Collection> preferences = PublishSubject.create();

    /** Sends the current tokens to the change listeners. */
    public void notifyChanged() {
        preferences.onNext(new ArrayList<>(tokens.values()));
    }
}
