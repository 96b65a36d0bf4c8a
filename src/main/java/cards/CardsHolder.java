package cards;

import client.ClientStateHolder;

/** Carries the cards screen's client state through the cards stream. */
public final class CardsHolder {
    public final ClientStateHolder state;
    /** The payment cache a cards update is written to (an app.dispatch8.TypedAttributes); null until set. */
    public Object cache;

    public CardsHolder(ClientStateHolder state) {
        this.state = state;
    }
}
