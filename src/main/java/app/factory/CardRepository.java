package app.factory;

import android.content.Context;

import handlers.ChildLauncher;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens the payment and trip screens for the presenters: the screen suppliers build the next
 * screen's presenter in it, and {@link PassengerRouteConsumer} has its context (the hosting
 * screen, a navigator) start that screen's activity.
 */
public class CardRepository extends ComponentHolder {
    /** Keeps the screens opened through this repository until they finish. */
    public final ChildLauncher launcher = new ChildLauncher();

    /** Opens screens for their result: the same launcher. */
    public final ChildLauncher navigator = launcher;

    public CardRepository(Context context) {
        super(context);
    }

    /**
     * Builds the next screen's presenter with the supplier and has the opener start its page;
     * ends with that presenter once its screen has finished.
     */
    public Maybe<Object> open(Object owner, Supplier<?> screen, Consumer opener) {
        return launcher.launch(owner, screen, opener);
    }

    /** Opens the screen that resolves a request (an item, a link) the same way as {@link #open}. */
    public Maybe<Object> resolve(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }

    /** Opens a screen of the flow the same way as {@link #open}. */
    public Maybe<Object> launch(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }
}
