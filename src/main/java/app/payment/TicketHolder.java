package app.payment;

import app.model.CardRecord;

/** A ride ticket's payment side: the card it is paid with, or null when none is set. */
public final class TicketHolder {
    public final CardRecord card;

    public TicketHolder(CardRecord card) {
        this.card = card;
    }
}
