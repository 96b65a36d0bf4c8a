package subscriptions;

import model.CardRef;

/** A subscription kept in a registry under its id. */
public final class Subscription {
    public final CardRef id;

    public Subscription(CardRef id) {
        this.id = id;
    }
}
