package flows;

import app.factory.ComponentHolder;
import app.transition.TransitionAnim;

import io.reactivex.rxjava3.core.Single;

import java.util.function.Supplier;

import model.CardRef;

import types.ApiPaymentType;

import wallet.PaymentCodePresenter;

/**
 * Makes the screen of a payment paid with a code, by kind: 0 Fawry, 1 Pix. The screen shows the
 * code, and the pending request gives a new code when the passenger asks for one.
 */
public final class PaymentFlow implements Supplier {
    public final ComponentHolder owner;
    public final String code;
    public final CardRef paymentId;
    public final Single pendingRequest;
    public final int kind;

    public PaymentFlow(ComponentHolder owner, String code, CardRef paymentId, Single pendingRequest, int kind) {
        this.owner = owner;
        this.code = code;
        this.paymentId = paymentId;
        this.pendingRequest = pendingRequest;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ApiPaymentType type;
        switch (kind) {
            case 0:
                type = ApiPaymentType.BY_FAWRY;
                break;
            case 1:
                type = ApiPaymentType.BY_PIX;
                break;
            default:
                throw new IllegalStateException("PaymentFlow kind " + kind);
        }
        main.MainActivity activity = (main.MainActivity) owner.context;
        navigation.ScreenArgs args = new navigation.ScreenArgs(new app.services.AppServices(
                new app.di.AppModules(() -> new app.screen.ViewContext(activity))), activity);
        PaymentCodePresenter presenter = new PaymentCodePresenter(args, code, paymentId, pendingRequest, type);
        presenter.transition = TransitionAnim.TO_BOTTOM;
        return presenter;
    }
}
