/*
 * Function used for a RoutePresenter, with classId choosing what to do with a PaymentState. It can
 * pay through the presenter's view, pay with a listener, or map the wallet's cards; any other id
 * launches a flow through the presenter's router. That flow's supplier, error step and result
 * mapping differ between coupon payments and all others, and its result is a Maybe.
 */
package app.payment;

import app.dns.RxFunctionAdapter;
import app.factory.FlowRepository;
import app.factory.PresetSupplier;
import app.factory.WalletErrorStep;
import app.dispatch8.WalletRepository;
import app.listeners.PresenterCallback;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import payment.PaymentState;
import billing.PaymentStatus;

public final class PaymentFunction implements Function {
    public final int classId;
    public final RoutePresenter presenter;

    @Override
    public final Object apply(Object arg0) {
        int classId = this.classId;
        PaymentState state = (PaymentState) arg0;
        switch (classId) {
            case 0:
                return this.presenter.view.pay(state);
            case 1:
                return this.presenter.view.payWithListener(state, new ListMapper2(this.presenter, 1));
            case 2:
                return WalletRepository.mapCards(state, new PresenterCallback(this.presenter, 7), new ListMapper2(this.presenter, 0));
            default:
                FlowRepository repository = this.presenter.router;
                Maybe maybe;
                // Coupon payments use their own preset and result mapping.
                if (state.status.equals(PaymentStatus.BY_COUPON)) {
                    // Coupon states get preset variant 1, error step 2 and adapter 23; others get
                    // variant 0, step 1 and adapter 22. mapOptional completes empty when the
                    // adapter returns an empty Optional.
                    maybe = repository.launcher.launch(this.presenter, new PresetSupplier(repository, state, 1), new WalletErrorStep(repository, 2)).mapOptional(new RxFunctionAdapter(23));
                } else {
                    maybe = repository.launcher.launch(this.presenter, new PresetSupplier(repository, state, 0), new WalletErrorStep(repository, 1)).mapOptional(new RxFunctionAdapter(22));
                }
                return maybe;
        }
    }

    public PaymentFunction(RoutePresenter routePresenter, int classId) {
        this.classId = classId;
        this.presenter = routePresenter;
    }
}
