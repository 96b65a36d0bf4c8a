/*
 * Drives a card payment screen for one order. onStart publishes whether a card may be added, then
 * zips the order's cards with its payment data and passes the pair through CaseDispatcher(this,
 * 25). Each emitted ResultPair goes to OrderPaymentConsumer kind 0, which publishes the rows.
 * onEvent turns ActionKind ordinals into actions: a chosen card key or method becomes
 * selectedPayment, is applied through the payment gateway and closes the screen, while ordinal 2
 * launches a card request handled by OrderPaymentConsumer kind 1. inject sets the collaborators
 * and must run before onStart and onEvent.
 */
package app.payment.ui;

import app.action.ActionEvent;
import app.action.ActionKind;
import app.booking.ActionPairFunction;
import app.booking.ui.PaymentMethodsCommand;
import app.checkout.OrderModel;
import app.util.Logger;
import app.common.AddCardRules;
import app.fensatix.PaymentGateway;
import app.dagger.AppComponent;
import app.dispatch8.PaymentMethodStore;
import app.dispatch9.CaseDispatcher;
import app.factory.CardRepository;
import app.factory.CardRequestFunction;
import app.factory.PassengerRouteConsumer;
import app.localization.Dispatcher;
import model.PaymentMethod;
import app.order.PaymentMethodHolder;
import app.handlers.BasePresenter;
import app.requests.CardRequests;
import app.checkout.PaymentSelection;
import app.core.ScreenContext;
import app.zip.ZipPairFunction;
import dependencies.Event;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.firebase.messaging.q_2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable;

import java.util.ArrayList;

public final class CardPaymentPresenter extends BasePresenter {
    public final OrderModel order;
    /**
     * Read once from the order at construction. onStart uses it for the add-card flag, and
     * OrderPaymentConsumer kind 0 looks cards up in it, giving no card rows when it is null.
     */
    public final ArrayList paymentMethods;
    public CardRepository paymentRepository;
    public PaymentMethodStore paymentMethodStore;
    public PaymentGateway paymentInteractor;
    public PaymentSelection selectedPayment;

    public CardPaymentPresenter(ScreenContext viewContext, OrderModel orderModel) {
        super(viewContext);
        this.order = orderModel;
        this.paymentMethods = orderModel.paymentMethods();
        this.actionFunction = new ActionPairFunction(9);
    }

    @Override // app.presenter.BasePresenter
    public final void inject(AppComponent appComponent) {
        this.tipController = appComponent.createTipController();
        CardRepository paymentRepository = ((q_2) appComponent.paymentModule).b();
        Logger.requireNonNull(paymentRepository);
        this.paymentRepository = paymentRepository;
        this.paymentMethodStore = ((Dispatcher) appComponent.dispatcher).createPaymentMethodStore();
        this.paymentInteractor = appComponent.createPaymentTips();
    }

    @Override // app.presenter.BasePresenter
    public final void onEvent(Event event) {
        PaymentSelection selection;
        Event actionEvent = (ActionEvent) event;
        int ordinal = ((ActionKind) actionEvent.type).ordinal();
        // Ordinals 0 and 1 skip straight to close(), and 3 and 5 record a selection and then
        // close. Ordinal 2 returns without closing, and 4 or any other ordinal returns doing
        // nothing.
        if (ordinal != 0 && ordinal != 1) {
            OrderModel orderModel = this.order;
            if (ordinal == 2) {
                CardRepository cardRepository = this.paymentRepository;
                R1_2 cardRequest = CardRequests.cardRequestFor(orderModel);
                // The launch result goes to OrderPaymentConsumer kind 1, which applies the card
                // and closes the screen only if the card has not expired, so the screen stays open
                // in the meantime.
                this.disposables.addAll(cardRepository.launcher.launch(this, new CardRequestFunction(cardRepository, cardRequest, 2), new PassengerRouteConsumer(cardRepository, 19)).subscribe(new OrderPaymentConsumer(this, 1)));
                return;
            }
            Object obj = actionEvent.payload;
            if (ordinal == 3) {
                // The payload is a card key, looked up against the order's current payment methods
                // rather than the list cached at construction.
                selection = new PaymentSelection(PaymentMethod.CREDIT_CARD, this.paymentMethodStore.findEntry((String) obj, orderModel.paymentMethods()));
            } else if (ordinal != 5) {
                return;
            } else {
                selection = new PaymentSelection(((PaymentMethodHolder) obj).method, null);
            }
            this.selectedPayment = selection;
            this.paymentInteractor.applySelection(orderModel, this.selectedPayment);
        }
        close();
    }

    @Override // app.presenter.BasePresenter
    public final void onStart() {
        super.onStart();
        publish(PaymentMethodsCommand.ALLOW_ADD_CARD, AddCardRules.allowAddCard(this.paymentMethods));
        PaymentGateway paymentGateway = this.paymentInteractor;
        OrderModel orderModel = this.order;
        Single single = Single.zip(paymentGateway.cardsFor(orderModel), this.paymentInteractor.paymentsFor(orderModel), new ZipPairFunction(3));
        this.disposables.addAll(new SingleFlatMapObservable(single, new CaseDispatcher(this, 25)).subscribe(new OrderPaymentConsumer(this, 0)));
    }
}
