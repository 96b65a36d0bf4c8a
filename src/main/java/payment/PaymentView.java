package payment;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

/**
 * The part of a screen that pays: given a payment's state it runs the payment and ends with its
 * result (empty when the user gives up). Its listener hears of the screen's own changes; the
 * presenter clears it while a payment of its own runs.
 */
public abstract class PaymentView {
    public Object listener;

    /** Runs the payment. */
    public abstract Maybe pay(PaymentState state);

    /** Runs the payment, asking the lists it needs (of methods, of cards) from the provider given. */
    public abstract Maybe payWithListener(PaymentState state, Function listProvider);
}
