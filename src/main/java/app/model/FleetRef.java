package app.model;

import model.CardRef;

/** A fleet that serves the passenger: its id and the card it is paid with (null for none). */
public final class FleetRef {
    public final String id;
    public final CardRef card;

    public FleetRef(String id, CardRef card) {
        this.id = id;
        this.card = card;
    }
}
