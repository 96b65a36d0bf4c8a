package app.factory;

import android.content.Context;

/**
 * Opens the payment and trip screens for the presenters: it holds the context of the screen that
 * hosts them, which navigates (see {@link PassengerRouteConsumer}).
 */
public class CardRepository {

    /** The hosting screen; it is the navigator that opens the routes. */
    public final Context context;

    public CardRepository(Context context) {
        this.context = context;
    }
}
