package model;

/** Asks the backend to check the card that an order is paid with. */
public final class CardRequest {
    public CardRef cardRef;
}
