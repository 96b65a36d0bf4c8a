package uicommands;

import domain.Payable;

import model.PaymentMethod;

/** One paid payment of an order as the detail screen lists it: the method, the amount and the card's text (credit cards only). */
public final class PaidItem {
    public final PaymentMethod method;
    public final Payable amount;
    public final String card;

    public PaidItem(PaymentMethod method, Payable amount, String card) {
        this.method = method;
        this.amount = amount;
        this.card = card;
    }
}
