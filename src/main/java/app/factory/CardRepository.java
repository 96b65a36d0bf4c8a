package app.factory;

import android.content.Context;

/**
 * Opens the payment and trip screens for the presenters: the screen suppliers build the next
 * screen's presenter in it, and {@link PassengerRouteConsumer} has its context (the hosting
 * screen, a navigator) start that screen's activity.
 */
public class CardRepository extends ComponentHolder {

    public CardRepository(Context context) {
        super(context);
    }
}
