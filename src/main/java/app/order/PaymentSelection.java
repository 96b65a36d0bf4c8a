package app.order;

import model.CardRef;
import types.ApiPaymentType;

/** The payment chosen for an order: how it is paid and the card it is paid with. */
public final class PaymentSelection {
    public final ApiPaymentType flow;
    public final CardRef card;

    public PaymentSelection(ApiPaymentType flow, CardRef card) {
        this.flow = flow;
        this.card = card;
    }
}
