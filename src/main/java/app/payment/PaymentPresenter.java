/*
 * Drives the payment screen of a trip: it shows what is still payable and what was paid, pays by
 * stored card (with an optional CVV sealed into a token), by Apple Pay, or through picking another
 * payment type, and offers SOS calls. inject builds the view model and fetches the services that
 * onAttach and the event handlers dereference, so it must run before them. onAttach replays the
 * trip's last payment, renders the trip state and subscribes to session and trip event streams,
 * whose values come back through the kinds of PaymentResultConsumer and ResultMapper. The
 * processing, pendingRequest, pendingCvv and staleKeyRetries fields are shared by those callbacks,
 * and every subscription made here is added to compositeDisposable.
 */
package app.payment;

import app.actions.BinderAction;

import analytics.Analytics;
import app.analytics.DispatchMode;

import app.applepay.ApplePayHandler;
import app.applepay.ApplePayMapper;
import app.applepay.ApplePayStep;

import app.billing.Amounts;
import app.billing.CardWithWallet;

import app.booking.ui.PaymentOptionsCommand;
import app.booking.ui.PickupInfo;
import app.booking.ui.ServiceDetails;
import app.booking.ui.PaymentInfo;

import app.booking.pricing.OrderStatuses;

import app.cards.RecaptchaPlatform;
import app.components.ServiceComponent;
import di.ScreenComponent;

import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.factory.PassengerRouteConsumer;
import app.dialogs.PhoneChoiceSupplier;
import app.factory.WalletStep;

import app.events.TripEvents;
import app.filters.TripFilter;
import app.mappers.EventMapper;

import app.metrics.Metrics;
import app.metrics.StatusParams;

import app.order.AccountConfig;
import model.CardRef;
import domain.Payable;
import app.model.Payment;
import app.model.PaymentError;
import app.model.PaymentErrorCode;
import app.model.PaymentStatus;
import model.PaymentMethod;
import app.model.TripInfo;

import app.order.AccountSettings;
import app.order.ApplePayConfig;
import app.order.ApplePayProvider;
import app.order.UpdateOrderPassengerMessage;
import app.order.Order;
import app.services.PaymentMethodService;
import paymentmodel.PaymentUpdate;

import app.payevents.PaymentEvent;
import app.payevents.PaymentEventType;
import app.paymentmethods.CardDetails;

import app.payview.PaymentBinder;
import app.payview.PaymentModel;

import handlers.ResultHandler;
import app.handlers.BasePresenter;
import app.realtime.RealtimeClient;
import app.screens.Screen;
import app.checkout.PaymentSelection;
import app.services.EventSource;
import app.sos.PhoneList;
import app.strings.Strings;
import app.dispatch6.MultiTaskHandler;
import app.tokens.TokenRepository;
import app.tracking.ModeParams;

import session.FirebaseSession;
import trips.Trip;

import uikit.UiEvent;
import app.core.ScreenContext;

import app.util.Logger;

import app.wallet.CardTokenMapper;
import app.wallet.NoOpAction;

import app.widgets.TextButton;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeZipArray;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class PaymentPresenter extends BasePresenter {
    /**
     * Matches only a whole string of three or four digits: "123" and "1234" pass, "12" and "12345"
     * fail, since payByCard calls matches() rather than find().
     */
    public static final Pattern CVV_PATTERN = Pattern.compile("[0-9]{3,4}");

    public final Trip trip;
    public final ResultHandler dialer;
    public ApplePayHandler applePayHandler;
    public TokenRepository tokenRepository;
    public RecaptchaPlatform cardMasker;
    public CardRepository sosHelper;
    public final PhoneList sosNumbers;

    public PaymentSelection paymentSelection;
    /**
     * The last processing state sent to the view; setProcessing compares against it, so the
     * command goes out only on a change.
     */
    public boolean processing;
    /**
     * Counts stale-key errors seen while a CVV is pending; handlePaymentResult retries while it is
     * below 3, and the shown code never resets it.
     */
    public int staleKeyRetries = 0;
    /**
     * The CVV last entered through the event with ordinal 5; kept so a stale-key retry can pay
     * again without asking.
     */
    public String pendingCvv;
    /**
     * Set once checkPendingStatus opens the result screen; nothing here sets it back, so that
     * screen opens at most once per presenter.
     */
    public boolean pendingRequest;
    public boolean applePayAvailable;
    /**
     * The order of the trip as the card payment's request and the session's pushed events name it
     * (they are told apart by it); set by the screen that opens this one.
     */
    public Order order;
    /** The payment methods of orders, whose client the card payment goes through; set by the screen that opens this one. */
    public PaymentMethodService paymentMethodService;
    /** Picks the card that a card payment goes with when none was chosen. */
    public final CardSelector cardSelector = new CardSelector();

    public PaymentPresenter(Screen parentScreen, Trip trip) {
        super(parentScreen);

        this.trip = trip;
        this.threadRunner = new ThreadRunner(21);
        this.dialer = Dialers.create();
        this.sosNumbers = new PhoneList(2);

        // setKey reads the trip's key at once, so a null trip fails at construction.
        setKey(this.trip.key());
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        final FirebaseSession session = getSession();
        final Trip trip = this.trip;

        // A stored last payment is replayed first; because handlePaymentResult ends in
        // checkPendingStatus, the result screen may already be open when loadTripState runs, and
        // then that method's own check returns false and it renders as usual.
        final Payment payment = trip.lastPayment();
        if (payment != null) {
            handlePaymentResult(payment);
        }

        loadTripState(trip);
        showSosButton();

        // Chat messages are filtered by the ResultMapper of kind 2 and mapped before they reach
        // the consumer of kind 6; the status stream and the merged trip events below follow the
        // same pattern with kinds 3 and 4.
        final Observable consumeChat = new ObservableFilter<>(session.messageEvents, new ResultMapper(this, 2))
                .map(new ValueMapper(11));

        final Observable consumeGeo = new ObservableFilter<>(session.statusEvents, new ResultMapper(this, 3));

        // cardMasker comes from inject, so onAttach fails with a NullPointerException if inject
        // has not run.
        final TripEvents events = ((EventSource) cardMasker.services).events;
        final Observable consumeConfig = new ObservableFilter<>(
                Observable.merge(
                        events.statusChanges,
                        events.paymentChanges
                ),
                new ResultMapper(this, 4));

        final Disposable[] disposables = {
                session.stateUpdates
                        .subscribe(new PaymentResultConsumer(this, 0)),
                consumeChat
                        .subscribe(new PaymentResultConsumer(this, 6)),
                consumeGeo
                        .subscribe(new PaymentResultConsumer(this, 7)),
                consumeConfig
                        .subscribe(new PaymentResultConsumer(this, 8)),
        };
        compositeDisposable.addAll(disposables);
    }

    @Override
    public final void inject(ScreenComponent c) {
        // The view context comes from the parent component; the binder built on it owns the model
        // whose labels are filled next, and the binder is kept in binding.
        ScreenContext context = ((ScreenComponent) c.parent).viewContext();
        Logger.requireValue(context);
        PaymentBinder binder = new PaymentBinder(context, 0);
        Strings strings = binder.strings();
        PaymentModel model = (PaymentModel) binder.model;
        model.closeButton.setVisible(false);
        model.title.setText(strings.paymentTitle());
        TextButton sosButton = model.sosButton;
        // The SOS button text is fixed; the other labels come from the binder's strings, and the
        // Apple Pay label comes from its texts map under the key APPLE_PAY.
        sosButton.setText("SOS");
        model.sosHint.setText(strings.sosHint());
        sosButton.setSubtitle(strings.sosDescription());
        model.loader.setLoading(false);
        model.payByCardLabel.setText(binder.strings().payByCard());
        model.cardLabel.setText(binder.strings().card());
        model.cashLabel.setText(binder.strings().cash());
        model.applePayLabel.setText(binder.texts.get("APPLE_PAY"));
        model.changeLabel.setText(binder.strings().change());
        model.totalLabel.setText(binder.strings().total());
        model.closeAction.setHandler(new BinderAction(binder, 6));
        this.binding = binder;

        // The card masker, token repository and Apple Pay handler fetched here are dereferenced
        // without checks by onAttach, payByCard, loadTripState and the Apple Pay event.
        ServiceComponent vita = (ServiceComponent) c.services;
        this.cardMasker = vita.cardMasker();
        this.tokenRepository = vita.tokenRepository();
        this.applePayHandler = c.applePayHandler();

        // sosHelper's navigator opens every child screen here: the pending-status result screen,
        // the payment type picker, the trip screen of event 3 and the SOS phone choice.
        CardRepository helper = ((com.google.firebase.messaging.q_2) c.paymentModule).b();
        Logger.requireValue(helper);
        this.sosHelper = helper;
    }

    /**
     * Opens the result screen only once, and only when the trip's status is not a pending one; it
     * returns true when it opened it, so callers can skip their usual rendering. Example: a trip
     * in a pending status returns false, and loadTripState goes on to show the payable amount; the
     * first call for a non-pending trip opens the screen and returns true, and every later call
     * returns false.
     */
    public final boolean checkPendingStatus() {
        if (!pendingRequest && !OrderStatuses.pendingStatuses.contains(trip.status())) {
            dismissDialogs();
            CardRepository helper = this.sosHelper;
            helper.getClass();
            final Disposable[] disposables = {
                    helper.navigator
                            .openForResult(
                                    this,
                                    new ControllerSupplier(helper, trip, 8),
                                    new PassengerRouteConsumer(helper, 7))
                            .subscribe(new PaymentResultConsumer(this, 2)),
            };
            compositeDisposable.addAll(disposables);

            // Set after subscribing, which keeps handlePaymentResult and loadTripState from
            // opening the screen a second time.
            this.pendingRequest = true;
            return true;
        }
        return false;
    }

    /**
     * With no card chosen, the payment types open instead. A null cvv pays with the stored card alone. A non-null cvv loads a token for the token card,
     * combines it with the CVV, and zips the result with the plain card. When a CVV is required
     * and missing or malformed, only the CVV input is shown and no payment starts.
     */
    public final void payByCard(String cvv) {
        if (paymentSelection == null || paymentSelection.card == null) {
            // No saved card to pay with: the order's payment types open, to pick or add one.
            handleEvent(new PaymentEvent(PaymentEventType.CHANGE_PAYMENT_TYPE, null));
            return;
        }
        // The selected card's details must be CardDetails; the CVV check runs before anything is
        // subscribed, so a missing CVV neither sets processing nor starts a request.
        final boolean cvvRequired = ((CardDetails) this.paymentSelection.card.details).cvvRequired;
        if (cvvRequired && (cvv == null || !CVV_PATTERN.matcher(cvv).matches())) {
            sendCommand(PaymentOptionsCommand.SHOW_CARD_CVV_INPUT);
            return;
        }

        final Maybe cardObservable;

        // When no CVV is required, a non-null cvv is not matched against the pattern and still
        // takes the token path below.
        if (cvv == null) {
            CardRef card = ((CardDetails) paymentSelection.card.details).card;
            cardObservable = Maybe.just(new CardWithWallet(card, null));
        } else {
            Maybe simpleCard =
                    Maybe.just(((CardDetails) paymentSelection.card.details).card);
            CardRef tokenCard = ((CardDetails) paymentSelection.card.details).tokenCard;

            // Tokens are loaded for the single token card and the first emission is taken, which
            // fails if the stream ends empty; the token is then mapped with the card, combined
            // with the CVV, and turned into a Maybe.
            MaybeSource encryptedCard = new SingleFlatMapMaybe(
                    new SingleMap(
                            new SingleMap(
                                    tokenRepository
                                            .loadTokens(Collections.singletonList(tokenCard))
                                            .firstOrError(),
                                    new CardTokenMapper(tokenCard)),
                            new MultiTaskHandler(21, tokenRepository, cvv)),
                    new ValueMapper(9));

            Objects.requireNonNull(simpleCard, "source1 is null");
            // The zip emits only when both sources emit; if the encrypted card comes out empty,
            // the zip is empty and toSingle below fails with NoSuchElementException, which reaches
            // the error consumer.
            cardObservable = new MaybeZipArray<>(
                    new MaybeSource[]{simpleCard, encryptedCard},
                    Functions.toFunction(new ValueMapper(10)));
        }

        // Processing is switched on before subscribing; the ActionRunner of kind 1 runs in
        // doFinally after success, error or disposal.
        setProcessing(true);

        // The card with wallet feeds the ResultMapper of kind 1, which yields the Completable run
        // for this payment; errors go to the consumer of kind 5, and success goes to a no-op.
        final Disposable[] disposables = {
                new CompletableDoFinally(
                        new SingleFlatMapCompletable<>(cardObservable.toSingle(), new ResultMapper(this, 1)),
                        new ActionRunner(this, 1))
                        .subscribe(
                                new NoOpAction(4),
                                new PaymentResultConsumer(this, 5)
                        )
        };
        compositeDisposable.addAll(disposables);
    }

    public final void loadTripState(Trip trip) {
        // When the result screen opens here, nothing else is rendered and no Apple Pay
        // subscriptions are made.
        if (checkPendingStatus()) return;

        showPayable();
        showPayments();

        final Payment payment = trip.lastPayment();
        // Processing shows only for a last payment still in PROCESSING; a trip with no payment
        // switches it off.
        setProcessing(payment != null && payment.status == PaymentStatus.PROCESSING);

        // Apple Pay is both observed for changes and loaded once; the loaded status is mapped by
        // the ResultMapper of kind 0 before its consumer gets it.
        final Disposable[] disposables = {
                applePayHandler.observeStatus(this.trip)
                        .subscribe(new PaymentResultConsumer(this, 3)),
                new SingleMap<>(applePayHandler.loadStatus(this.trip), new ResultMapper(this, 0))
                        .subscribe(new PaymentResultConsumer(this, 4))
        };
        compositeDisposable.addAll(disposables);
    }

    public final void handlePaymentResult(Payment payment) {
        // Retries the card payment a limited number of times when the encryption key is stale.
        if (payment.errors != null &&
                pendingCvv != null &&
                payment.errors.stream().anyMatch(s -> s.code == PaymentErrorCode.ENCRYPTION_KEY_STALE &&
                        staleKeyRetries++ < 3)) {
            payByCard(pendingCvv);
        }

        // Processing follows the given payment, while the error info below reads the trip's own
        // last payment, which may be a different one.
        setProcessing(payment.status == PaymentStatus.PROCESSING);
        showPayable();
        showPayments();

        final Trip trip = this.trip;

        final Payment lastPayment = trip.lastPayment();

        if (lastPayment != null) {
            final PickupInfo info;

            // A rejected payment sends code 3 with the masked card number for credit cards and
            // null otherwise; any other status sends code 1 with no card. Both carry the trip's
            // paid amount.
            if (lastPayment.status == PaymentStatus.REJECTED) {
                String card = lastPayment.type == PaymentMethod.CREDIT_CARD ?
                        cardMasker.maskCard(lastPayment.cardNumber) : null;

                info = new PickupInfo(trip.paidAmount(), 3, card);
            } else {
                info = new PickupInfo(trip.paidAmount(), 1, null);
            }

            sendState(PaymentOptionsCommand.SHOW_PAYMENT_ERROR, info);
        }

        checkPendingStatus();
    }

    /** A pushed change of the order's payment: the trip's last payment is applied again. */
    public final void onPaymentUpdate(PaymentUpdate update) {
        final Payment payment = trip.lastPayment();
        if (payment != null) {
            handlePaymentResult(payment);
        }
    }

    /** A pushed change of the order's status: the trip's state is shown again. */
    public final void onOrderChanged(Order order) {
        loadTripState(trip);
    }

    public final void setProcessing(boolean processing) {
        // Starts false, so a first setProcessing(false) sends nothing; repeated calls with the
        // same value also send nothing.
        if (this.processing != processing) {
            this.processing = processing;
            sendState(PaymentOptionsCommand.SHOW_PAYMENT_PROCESSING, processing);
        }
    }

    public final void setPaymentSelection(PaymentSelection paymentType) {
        paymentSelection = paymentType;
        // Without a card, the name and brand are null; a null paymentType fails with a
        // NullPointerException after paymentSelection was already set to null.
        sendState(PaymentOptionsCommand.SET_PAYMENT_TYPE,
                new PaymentInfo(paymentType.type, paymentType.card != null ? paymentType.card.displayName() : null,
                        paymentType.card != null ? ((CardDetails) paymentType.card.details).brand : null));
        // Apple Pay is offered only when cash is selected and applePayAvailable is set; any card
        // selection hides it.
        sendState(PaymentOptionsCommand.SHOW_APPLE_PAY_AVAILABLE, paymentSelection.type == PaymentMethod.CASH && applePayAvailable);
    }

    public final void showSosButton() {
        TripInfo info = trip.tripInfo();
        AccountConfig config = (AccountSettings) getSession().config;
        PhoneList sosNumbers = this.sosNumbers;
        ArrayList arr = sosNumbers.numbers;
        // The list is rebuilt on each call: the trip's phone first, then the account's SOS phone,
        // so it holds zero to two numbers, and the button shows when it has any.
        arr.clear();
        if (info != null && info.phone != null) {
            arr.add(info.phone);
        }
        if (config.sosPhone != null) {
            arr.add(config.sosPhone);
        }
        sendState(PaymentOptionsCommand.SHOW_SOS_BUTTON, !sosNumbers.numbers.isEmpty());
    }

    public final void showPayable() {
        final Trip trip = this.trip;
        // The final price takes the place of the quoted price once present; a null result skips
        // the difference and is sent as null.
        Payable payable =
                trip.finalPrice() == null ? trip.price() : trip.finalPrice();

        if (payable != null) {
            payable = Amounts.difference(payable, trip.paidAmount());
        }
        sendState(PaymentOptionsCommand.SHOW_PAYABLE, payable);
    }

    public final void showPayments() {
        final ArrayList<ServiceDetails> list = new ArrayList<>();

        final Trip trip = this.trip;

        final Payable payable =
                trip.finalPrice() == null ? trip.price() : trip.finalPrice();

        final Payable actual = trip.paidAmount();

        // Rows are built only when something was paid and it is not the same as the payable
        // amount; otherwise an empty list is sent. Example: a payable present and one of two
        // payments PAID gives two rows, the payable with no type and then the paid one, with its
        // masked card if it was by credit card.
        if (actual != null && !Amounts.same(payable, actual)) {
            if (payable != null) {
                list.add(new ServiceDetails(null, payable, null));
            }

            for (Payment payment : trip.payments()) {
                if (payment.status == PaymentStatus.PAID) {
                    String card = payment.type == PaymentMethod.CREDIT_CARD ?
                            cardMasker.maskCard(payment.cardNumber) : null;

                    list.add(new ServiceDetails(payment.type, payment.amount, card));
                }
            }
        }

        sendState(PaymentOptionsCommand.SHOW_PAYMENTS, list);
    }


    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // The cast requires a PaymentEvent; an event of another class fails with
        // ClassCastException.
        UiEvent event = (PaymentEvent) uiEvent;
        final Trip trip = this.trip;

        // Events are told apart by the ordinal of their type.
        switch (((PaymentEventType) event.type).ordinal()) {
            case 2: {
                final int e = Metrics.mode;
                Analytics.log("TripComplete_PayWithApplePay");

                setProcessing(true);

                ApplePayHandler handler = this.applePayHandler;
                ApplePayConfig response = ((UpdateOrderPassengerMessage) trip.order).applePayInfo;
                // The amount is the difference from trip.price(), not the final price that
                // showPayable prefers.
                Payable payable = Amounts.difference(trip.price(), trip.paidAmount());
                // Without Apple Pay info on the order, this throws after processing was already
                // set to true.
                Objects.requireNonNull(response);

                ApplePayProvider provider = response.provider;
                Completable completable;
                // For the native provider, the requested payment passes through step 3 and its
                // value through step 4, which yields the Completable.
                if (provider == ApplePayProvider.NATIVE) {
                    completable = new MaybeFlatMapCompletable<>(
                            new MaybeFlatMapSingle<>(handler.requestPayment(trip, response), new ApplePayStep(handler, 3)),
                            new ApplePayStep(handler, payable, response, trip, 4));
                } else {
                    if (provider == ApplePayProvider.STRIPE) {
                        Observable observable = new MaybeFlatMapCompletable<>(
                                new MaybeFlatMapSingle<>(handler.requestPayment(trip, response), new ApplePayStep(handler, 0)),
                                new ApplePayStep(handler, payable, response, trip, 2))
                                .andThen(((RealtimeClient) handler.dependencies.realtime).connection.channel.messages
                                        .map(new EventMapper(27)));
                        new ObservableFilter<>(observable, new TripFilter(trip, 2)).map(new ApplePayMapper(6));
                        throw null;
                    }
                    // Any provider that is neither of the two checked above ends in an error that
                    // the consumer of kind 1 receives.
                    completable = new CompletableError(new Throwable("Apple Pay method not supported at client side"));
                }

                final Disposable[] disposables = {
                        new CompletableDoFinally(completable, new ActionRunner(this, 0))
                                .subscribe(
                                        new NoOpAction(4),
                                        new PaymentResultConsumer(this, 1)
                                )
                };

                compositeDisposable.addAll(disposables);
                break;
            }

            case 1: {
                final int e = Metrics.mode;
                Analytics.log("TripComplete_PayByCard");

                // A null cvv pays with the stored card when no CVV is required; otherwise the CVV
                // input is shown and payment waits for the event with ordinal 5.
                payByCard(null);
                break;
            }

            case 3: {
                final CardRepository helper = this.sosHelper;
                helper.getClass();
                // The subscription passes no callbacks, so this screen's result is dropped and any
                // error takes RxJava's default handling.
                final Disposable[] disposables = {
                        helper.navigator
                                .openForResult(
                                        this,
                                        new ControllerSupplier(helper, trip, 7),
                                        new PassengerRouteConsumer(helper, 6))
                                .subscribe()
                };
                compositeDisposable.addAll(disposables);
                break;
            }

            case 0: {
                // order must be set before this event, since its cards are read for the picker. An
                // empty Optional from AppInfoFunction leaves the Maybe without a value, so nothing
                // reaches the consumer; a value goes through the ResultMapper of kind 0 to the
                // consumer of kind 9.
                final CardRepository helper = this.sosHelper;
                helper.getClass();

                // The payment type and card of the trip's order (its id, the cards it may be paid
                // with); a card chosen without a card of its own is the order's default card.
                final Disposable[] disposables = {
                        new MaybeMapOptional<>(
                                helper.navigator
                                        .openForResult(
                                                this,
                                                new ControllerSupplier(helper, new app.checkout.OrderModel(trip.id, order.getCards()), 4),
                                                new WalletStep(helper, 27)),
                                new AppInfoFunction(9))
                                .map(new ResultMapper(this, 0))
                                .subscribe(
                                        new PaymentResultConsumer(this, 9)
                                )
                };
                compositeDisposable.addAll(disposables);
                break;
            }

            case 4: {
                ArrayList<String> phones = this.sosNumbers.numbers;
                // One number is dialed directly; two or more open a choice screen of the first
                // two; with none, nothing is dialed. Trip_SOS is logged in all three cases,
                // Trip_SOSCalled only for a direct dial.
                if (phones.size() == 1) {
                    Analytics.logWithParams("Trip_SOSCalled", new ModeParams(DispatchMode.INSTANTLY, 11));

                    dialer.handle(phones.get(0));
                } else if (phones.size() > 1) {
                    CardRepository helper2 = this.sosHelper;
                    String phone1 = phones.get(0);
                    String phone2 = phones.get(1);
                    helper2.getClass();

                    final Disposable[] disposables2 = {
                            helper2.navigator
                                    .openForResult(
                                            this,
                                            new PhoneChoiceSupplier(helper2, phone1, phone2, 0),
                                            new WalletStep(helper2, 26)
                                    )
                                    .subscribe()
                    };
                    compositeDisposable.addAll(disposables2);
                }

                final int e = Metrics.mode;
                Analytics.logWithParams("Trip_SOS", new StatusParams("finished", 1));

                break;
            }

            case 5:
                // The assignment happens before the call, so payByCard and any later retry see the
                // same value; a payload that is not a String fails the cast.
                payByCard(pendingCvv = (String) event.payload);
                break;
        }
    }
}
