package launch;

import app.factory.ComponentHolder;
import app.transition.TransitionAnim;

import io.reactivex.rxjava3.core.Single;

import model.CardRef;

import navigation.ScreenArgs;

import payment.TopUpMethod;

import types.ApiPaymentType;

import java.util.function.Supplier;

import wallet.PaymentCodePresenter;

/**
 * Makes the screen of a mobile-money payment (kind 4): the reference the passenger pays with on
 * the phone, shown like a payment code; no new reference can be asked for.
 */
public final class FlowTask implements Supplier {
    public final ComponentHolder owner;
    public final String reference;
    public final CardRef paymentId;
    public final TopUpMethod method;
    public final int kind;

    public FlowTask(ComponentHolder owner, String reference, CardRef paymentId, TopUpMethod method, int kind) {
        this.owner = owner;
        this.reference = reference;
        this.paymentId = paymentId;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 4) {
            throw new IllegalStateException("FlowTask kind " + kind);
        }
        main.MainActivity activity = (main.MainActivity) owner.context;
        ScreenArgs args = new ScreenArgs(new app.services.AppServices(new app.di.AppModules(() -> new app.screen.ViewContext(activity))), activity);
        ApiPaymentType type = method == TopUpMethod.BY_MPESA ? ApiPaymentType.BY_MPESA : ApiPaymentType.BY_MTN;
        Single noNewReference = Single.error(new IllegalStateException("A mobile-money reference can't be renewed"));
        PaymentCodePresenter presenter = new PaymentCodePresenter(args, reference, paymentId, noNewReference, type);
        presenter.transition = TransitionAnim.TO_BOTTOM;
        return presenter;
    }
}
