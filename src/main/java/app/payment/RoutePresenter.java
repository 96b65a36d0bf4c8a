/*
 * Presents a payment screen for an order. inject builds a wallet-layout binding, fills its texts,
 * and collects session state, settings and the router. onEvent closes on the first event type. On
 * the second type it either runs the attached PaymentView through four chained PaymentFunction
 * steps or, when there is no view, navigates through ScreenSupplier 18. On the third type it opens
 * the order's payment choice. Every subscription is kept in disposables.
 */
package app.payment;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;

public final class RoutePresenter extends app.handlers.BasePresenter {
    public handlers.SessionState sessionState;
    public prefs.Settings settings;
    public navigation.Router router;
    public Boolean resultHandled;
    public final app.order2.OrderStream trip;
    /**
     * May be null, and onEvent's second case branches on it.
     */
    public final payment.PaymentView view;

    public RoutePresenter(app.core.PresenterContext presenterArgs, app.order2.OrderStream tripInfo, payment.PaymentView paymentView) {
        super(presenterArgs);
        this.trip = tripInfo;
        this.view = paymentView;
    }

    @Override
    public final void inject(di.ScreenComponent screenComponent) {
        core.ViewProvider viewProvider = ((di.ScreenComponent) screenComponent.parent).viewProvider();
        checks.Preconditions.checkNotNull(viewProvider);
        app.ui.binding.ScreenBinding screenBinding = new app.ui.binding.ScreenBinding(viewProvider, 4);
        strings.ScreenStrings screenStrings = screenBinding.strings();
        // ScreenBinding 4 must yield a PaymentMethodsBinding view, or this cast throws. Its
        // balance, info, top-up and change-method views carry this screen's title, description,
        // confirm and cancel labels.
        walletscreen.PaymentMethodsBinding routeView = (walletscreen.PaymentMethodsBinding) screenBinding.view;
        routeView.backButton.setIcon(screenBinding.icons.get("ARROW_LEFT"));
        String title = screenBinding.support.texts().backText();
        routeView.backButton.setIconDescription(title);
        String heading = screenStrings.routeTitle();
        routeView.balanceText.setText(heading);
        routeView.infoText.setText(screenStrings.routeDescription());
        String name = screenStrings.confirmLabel();
        routeView.topUpButton.setText(name);
        String name2 = screenStrings.cancelLabel();
        routeView.changePaymentMethodButton.setText(name2);
        this.binding = screenBinding;
        this.sessionState = screenComponent.sessionState();
        this.settings = ((session.SessionComponent) screenComponent.sessionComponent).settings();
        navigation.Router router = ((com.google.firebase.messaging.q_2) screenComponent.routerSource).b();
        checks.Preconditions.checkNotNull(router);
        this.router = router;
    }

    @Override
    public final void onEvent(core.Event baseEvent) {
        // The event must be a RouteScreenEvent whose type is a WalletEvent. Ordinals 0 to 2 are
        // handled and any other ordinal does nothing.
        switch (((events.WalletEvent) ((events.RouteScreenEvent) baseEvent).type).ordinal()) {
            case 0:
                finish();
                return;
            case 1:
                payment.PaymentView view = this.view;
                if (view != null) {
                    // The view's listener is cleared before the view itself becomes the first
                    // value of the chain.
                    view.listener = null;
                    Maybe maybe = Maybe.just(view);
                    PaymentFunction paymentFunction = new PaymentFunction(this, 0);
                    maybe.getClass();
                    // Each MaybeFlatten flat-maps the previous result with the next
                    // PaymentFunction step, from 0 up to 3. If a step completes empty, the later
                    // steps and the success consumer are skipped.
                    MaybeFlatten flatten = new MaybeFlatten<>(maybe, paymentFunction);
                    MaybeFlatten flatten1 = new MaybeFlatten<>(flatten, new PaymentFunction(this, 1));
                    MaybeFlatten flatten2 = new MaybeFlatten<>(flatten1, new PaymentFunction(this, 2));
                    CompositeDisposable compositeDisposable = this.disposables;
                    // A result goes to TopUpConsumer 0, which case 2 also uses, and an error goes
                    // to TopUpConsumer 1.
                    compositeDisposable.add(new MaybeFlatten<>(flatten2, new PaymentFunction(this, 3)).subscribe(new TopUpConsumer(this, 0), new TopUpConsumer(this, 1)));
                    return;
                }
                navigation.Router router = this.router;
                router.getClass();
                // With no view, ScreenSupplier 18 is opened. Its result is discarded by the empty
                // consumer, and only an error reaches ErrorConsumer 7.
                Disposable subscribe = router.navigate(this, new app.factory.ScreenSupplier(router, 18), new navigation.RouterFallback(router, 20)).subscribe(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), new errors.ErrorConsumer(this, 7));
                CompositeDisposable compositeDisposable2 = this.disposables;
                compositeDisposable2.add(subscribe);
                return;
            case 2:
                navigation.Router router2 = this.router;
                router2.getClass();
                // The payment type of the order (route 0 opens it for its waiting presenter); once
                // it has closed, the page closes as handled and the order is checked anew with the
                // way picked.
                Disposable subscribe2 = router2.navigate(this, new app.factory.ProviderSupplier(router2, this.trip, 3), new navigation.RouterAction(router2, 0)).map(io.reactivex.rxjava3.internal.functions.Functions.justFunction(Boolean.TRUE)).subscribe(new TopUpConsumer(this, 0), new errors.ErrorConsumer(this, 7));
                CompositeDisposable compositeDisposable3 = this.disposables;
                compositeDisposable3.add(subscribe2);
                break;
        }
    }
}
