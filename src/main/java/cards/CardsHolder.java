package cards;

import client.ClientStateHolder;

/** Carries the cards screen's client state through the cards stream. */
public final class CardsHolder {
    public final ClientStateHolder state;

    public CardsHolder(ClientStateHolder state) {
        this.state = state;
    }
}
