/*
 * An Action for PaymentMethodsViewModel's load chain, whose kind picks what it does. Kind 0 runs
 * in doFinally: it sets loadSubscription to null so a new load may start, and renders
 * SHOW_PROGRESS false. Any other kind runs when the load completes with no value: it sets
 * retryDelay to 0, which stops type-2 intents from loading more pages.
 */
package app.payment;

import app.booking.ui.AddressEvent;
import app.booking.ui.TripsScreenCommand;

import io.reactivex.rxjava3.functions.Action;

public final class ProgressResetAction implements Action {
    public final int kind;
    public final PaymentMethodsViewModel owner;

    public ProgressResetAction(PaymentMethodsViewModel paymentMethodsViewModel, int id) {
        this.kind = id;
        this.owner = paymentMethodsViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (kind) {
            case 0:
                PaymentMethodsViewModel paymentMethodsViewModel = this.owner;
                paymentMethodsViewModel.loadSubscription = null;
                paymentMethodsViewModel.render(new AddressEvent(TripsScreenCommand.SHOW_PROGRESS, false));
                return;
            default:
                this.owner.retryDelay = 0L;
                return;
        }
    }
}
