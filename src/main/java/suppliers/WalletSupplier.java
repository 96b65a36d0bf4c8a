package suppliers;

import app.factory.CardRepository;
import app.transition.TransitionAnim;
import app.order2.OrderStream;

import java.util.function.Supplier;

import payment.PaymentState;

import wallet.TopUpPresenter2;

/**
 * Makes the screen that the order flow opens about the wallet, by kind: 4 the top-up screen for
 * the payment state of the order's service, when the wallet has not enough funds (sliding in
 * from the bottom, as app.factory.PresetSupplier kind 4 makes it).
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
                // The presenter's context is made for the hosting activity, as launch.FlowTask makes it.
                main.MainActivity activity = (main.MainActivity) owner.context;
                app.services.AppServices services = new app.services.AppServices(
                        new app.di.AppModules(() -> new app.screen.ViewContext(activity)));
                // The wallet's stores and payment providers of the hosting screen.
                services.walletComponent = owner.walletComponent();
                app.core.PresenterContext context = new app.core.PresenterContext(services);
                TopUpPresenter2 topUp = new TopUpPresenter2(context, (PaymentState) paymentState);
                topUp.transition = TransitionAnim.TO_BOTTOM;
                return topUp;
            default:
                throw new IllegalStateException("WalletSupplier kind " + kind);
        }
    }
}
