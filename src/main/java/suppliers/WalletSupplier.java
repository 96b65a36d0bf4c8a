package suppliers;

import app.factory.CardRepository;
import app.order2.OrderStream;

import java.util.function.Supplier;

/**
 * Makes the screen that the order flow opens about the wallet, by kind: 4 the not-enough-funds
 * page (app.payment.RoutePresenter) of the order, when the wallet has not enough funds for the
 * payment state of the order's service.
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
                // The not-enough-funds page (route 17, app.factory.AppInfoFunction 16 reads its
                // answer): app.handlers.SwitchSupplier 4's RoutePresenter for the order. The
                // tariff's top-up state is not a payment.PaymentView, so the page's top-up opens
                // the wallet through its router.
                return new app.handlers.SwitchSupplier(owner, order, null, 4).get();
            default:
                throw new IllegalStateException("WalletSupplier kind " + kind);
        }
    }
}
