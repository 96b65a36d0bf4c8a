package app.factory;

import android.content.Context;

import handlers.ChildLauncher;

/**
 * Opens the payment and trip screens for the presenters: the screen suppliers build the next
 * screen's presenter in it, and {@link PassengerRouteConsumer} has its context (the hosting
 * screen, a navigator) start that screen's activity.
 */
public class CardRepository extends ComponentHolder {

    /** Opens the child screens of the presenters and hands them back when they are done. */
    public final ChildLauncher launcher = new ChildLauncher();

    public CardRepository(Context context) {
        super(context);
    }
}
