package app.requests;

import app.factory.ComponentHolder;
import app.paymentmethods.PaymentMethodEntry;
import app.transition.TransitionAnim;

import domain.Payable;

import java.util.function.Supplier;

import payment.PaymentState;

import payments.PaymentMethod;

import wallet.TopUpPresenter;

/**
 * Makes the confirmation screen of a wallet top-up (kind 3): the payment's state, the saved method
 * it is paid with (none for a gateway payment) and the amount.
 */
public final class TopUpRequestSupplier implements Supplier {
    public final ComponentHolder owner;
    public final PaymentState state;
    public final PaymentMethodEntry method;
    public final Payable amount;
    public final int kind;
    /** The activity that shows the top-up the request is made for (null: the owner's screen). */
    public main.MainActivity host;

    public TopUpRequestSupplier(ComponentHolder owner, PaymentState state, PaymentMethodEntry method, Payable amount, int kind) {
        this.owner = owner;
        this.state = state;
        this.method = method;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 3) {
            throw new IllegalStateException("TopUpRequestSupplier kind " + kind);
        }
        // The confirmation is made in the scope of the screen that shows the top-up (host), else
        // the owner's.
        main.MainActivity activity = host != null ? host : (main.MainActivity) owner.context;
        navigation.ScreenArgs args = new navigation.ScreenArgs(new app.services.AppServices(
                new app.di.AppModules(() -> new app.screen.ViewContext(activity))), activity);
        PaymentMethod paidWith = method == null ? null
                : method instanceof PaymentMethod ? (PaymentMethod) method : new PaymentMethod(method.details);
        TopUpPresenter presenter = new TopUpPresenter(args, state, paidWith, amount);
        presenter.transition = TransitionAnim.TO_BOTTOM;
        return presenter;
    }
}
