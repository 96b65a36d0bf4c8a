package orderflow;

import io.reactivex.rxjava3.core.Observable;

/**
 * What an order controller is fed: the order requests (an app.util.FeedGroup whose first part is
 * the model.OrderRequest, or null for none) and the state names of the steps before it (sets of
 * names), which it publishes with its own.
 */
public final class OrderInputs {
    public final Observable requests;
    public final Observable events;

    public OrderInputs(Observable requests, Observable events) {
        this.requests = requests;
        this.events = events;
    }
}
