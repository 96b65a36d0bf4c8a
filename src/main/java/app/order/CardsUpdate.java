package app.order;

import model.CardRef;

/** The order's cards as the backend answered them: the primary and secondary card and the charge. */
public final class CardsUpdate {
    public final CardRef primaryCard;
    public final CardRef secondaryCard;
    /** The charge of the order; null when there is none yet. */
    public final FareCharge charge;

    public CardsUpdate(CardRef primaryCard, CardRef secondaryCard, FareCharge charge) {
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.charge = charge;
    }
}
