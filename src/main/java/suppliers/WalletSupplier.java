package suppliers;

import app.factory.CardRepository;
import app.factory.PresetSupplier;
import app.order2.OrderStream;

import java.util.function.Supplier;

import payment.PaymentState;

/**
 * Makes the screen that the order flow opens about the wallet, by kind: 4 the top-up screen for
 * the payment state of the order's service, when the wallet has not enough funds (as
 * {@link PresetSupplier} kind 4 makes it).
 */
public final class WalletSupplier implements Supplier<Object> {
    public final CardRepository owner;
    public final OrderStream order;
    public final Object paymentState;
    public final int kind;

    public WalletSupplier(CardRepository owner, OrderStream order, Object paymentState, int kind) {
        this.owner = owner;
        this.order = order;
        this.paymentState = paymentState;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return new PresetSupplier(owner, (PaymentState) paymentState, 4).get();
            default:
                throw new IllegalStateException("WalletSupplier kind " + kind);
        }
    }
}
