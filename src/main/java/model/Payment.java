package model;

import domain.Payable;

/**
 * One payment made for an order: the item it paid for and its state; the method, the amount and
 * the card (its number as the server masks it, and its brand) when the server tells them.
 */
public final class Payment {

    public final PaymentState state;
    public final Object item;
    /** How it was paid (null while not known). */
    public PaymentMethod method;
    /** The token of the wallet it was paid from (an Apple Pay payment's; null for none). */
    public String walletToken;
    public Payable amount;
    public String card;
    public String cardBrand;

    public Payment(PaymentState state, Object item) {
        this.state = state;
        this.item = item;
    }
}
