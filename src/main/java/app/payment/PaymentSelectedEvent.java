package app.payment;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import app.paymentmethods.PaymentMethodEntry;

import java.util.List;

/**
 * Picks one of the payment methods given: the screen answers with the method the user chose (null
 * when it is just closed). allowAdd tells whether the list offers to add a new card.
 */
public final class PaymentSelectedEvent extends BasePresenter {
    /** The payment methods offered. */
    public final List items;
    /** Whether the list offers to add a new card. */
    public final boolean allowAdd;
    /** The method the screen answers with; null until the user chooses one. */
    public PaymentMethodEntry payment;

    public PaymentSelectedEvent(ScreenContext context, List items, boolean allowAdd) {
        super(context);
        this.items = items;
        this.allowAdd = allowAdd;
    }

    /** The user chose a method (the payload): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        payment = (PaymentMethodEntry) event.payload;
        finish();
    }
}
