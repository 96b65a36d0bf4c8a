/*
 * Drives the order-cancellation screen for one trip. The constructor shows progress, subscribes to
 * the session's cancellation and update streams filtered to this trip, and requests the
 * cancellation info for the trip's pickup. injectDependencies builds the screen and the service
 * objects that the constructor and cancelOrder reach through. View events turn a chosen reason
 * into cancelInfo, and later comment or commission events amend cancelInfo and send it again.
 * Every subscription goes into disposables, so the streams stay attached only as long as the
 * presenter's disposables do.
 */
package app.payment;

import analytics.Analytics;
import eventparams.AnalyticsParams;
import api.ServiceApi;
import app.booking.events.CancelOrderEvent;
import app.booking.events.CancelOrderEventType;
import app.booking.pricing.OrderStatuses;
import app.booking.ui.OrderCancellationCommand;
import app.bootstrap.CallbackDispatcher;
import app.calls.CancelOrderCall;
import app.cancel.CancelCode;
import app.cancel.CancelInfo;
import app.ui.binding.ScreenBinding;
import cancellation.OrderCancelBinding;
import app.cancel.view.ReasonListAdapter;
import cards.CardStore;
import status.bridge.ClientAdapter;
import app.dagger.AppComponent;
import booking.ResultConsumer;
import dispatch.OrderStatusUpdater;
import app.di.ComponentContext;
import app.dispatch.RetryPolicy;
import app.dispatch8.PresenterDependencies;
import app.email.EmailInfo;
import app.executor.ThreadExecutor;
import app.core3.MultiHandler;
import app.connection.ErrorLogConsumer;
import app.mapping.MessageSender;
import cardmodels.CardInfo;
import app.model.OrderDetails;
import app.domain.ResultItem;
import app.model.TripInfo;
import model.UserData;
import app.cancel.CancelAnswerFunction;
import app.offer.OfferState;
import model.CancelReason;
import app.order.CancellationInfoRequest;
import app.order.TitleTextView;
import app.order.TripStatus;
import app.order.payment.PaymentMethodMapper;
import app.handlers.BasePresenter;
import app.presenter.NavTarget;
import results.ResultHandler;
import app.dns.RxFunctionAdapter;
import app.services.IoRxBridge;
import app.services.ServiceHolder;
import session.FirebaseSession;
import app.state.TripInfoProvider;
import app.storage.StorageKeys;
import app.strings.PlaceInfoSource;
import app.client.ClientSupplier;
import app.checks.Checks;
import dependencies.AppDependencies;
import app.screen.ViewEvent;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;

import java.util.regex.Pattern;

public final class CancelOrderPresenter extends BasePresenter {
    /**
     * Read on every request for route, status, offer and order details, so cancelOrder sees the
     * trip status at the moment it is called.
     */
    public final TripInfoProvider tripInfo;
    /**
     * Status captured once at construction; cancelOrder reads the current status from tripInfo
     * instead.
     */
    public TripStatus tripStatus;
    /**
     * Null until the user picks a reason. Comment and commission events are ignored while it is
     * null. cancelOrder reads its reason and comment for SEARCH trips.
     */
    public CancelInfo cancelInfo;
    /**
     * Set in injectDependencies. Its second element carries the services, executor and scheduler
     * used by cancelOrder, and its third carries the nested dispatcher over the api used by the
     * constructor.
     */
    public PresenterDependencies presenterDeps;
    /**
     * Also set in injectDependencies; the constructor unwraps its handler to reach the session
     * streams.
     */
    public RetryPolicy retryPolicy;
    public ClientAdapter clientAdapter;
    public ResultHandler resultHandler;

    public CancelOrderPresenter(ComponentContext componentContext, TripInfoProvider tripInfo) {
        super(componentContext);
        screenSupplier = new ScreenSupplier(10);
        this.tripInfo = tripInfo;
        this.tripStatus = tripInfo.getStatus();
        setTimeLeft(tripInfo.getTimeLeft());
        // The commission text is shown only when the trip has a commission and its status is
        // already a cancelled one; for example, a commission trip still in SEARCH gets false.
        boolean showCommissionText = tripInfo.hasCommission() &&
                OrderStatuses.cancelledStatuses.contains(tripInfo.getStatus());
        notify(OrderCancellationCommand.SET_PAGE_TITLE, showCommissionText);
        notify(OrderCancellationCommand.SHOW_PROGRESS, true);
        // Dereferences retryPolicy and, further down, presenterDeps, so both must already be
        // populated when this runs.
        Observable cancellationEvents = ((IoRxBridge) ((ServiceHolder) ((MultiHandler) retryPolicy.handler).getTarget()).service)
                .session.orderRemovals.map(new MessageSender(26));
        // Only events that pass the PaymentMethodMapper filter for this trip reach
        // PresenterConsumer action 1; the update stream below uses the same filter with action 2.
        Disposable fetchCancellationInfoDisposable = new ObservableFilter<>(
                cancellationEvents,
                new PaymentMethodMapper(tripInfo, 0))
                .subscribe(new PresenterConsumer(this, 1));
        Observable updateEvents = ((IoRxBridge) ((ServiceHolder) ((MultiHandler) retryPolicy.handler).getTarget()).service)
                .session.orderUpdates.map(new MessageSender(26));
        Disposable fetchErrorCodeDisposable = new ObservableFilter<>(
                updateEvents,
                new PaymentMethodMapper(tripInfo, 0))
                .subscribe(new PresenterConsumer(this, 2));
        // The cancellation-info request is keyed on the route's pickup only.
        TripInfo pickup = tripInfo.getRoute().pickup;
        tripInfo.getStatus();
        // Unwraps the two dispatcher layers built in injectDependencies to reach the object whose
        // session issues the request.
        CallbackDispatcher dispatcher = (CallbackDispatcher)
                ((CallbackDispatcher) presenterDeps.third).data;
        CancellationInfoRequest request = new CancellationInfoRequest();
        request.trip = pickup;
        Single cancellationInfo = ((IoRxBridge) dispatcher.data).session.getCancellationInfo(request);
        // SingleDoFinally runs CancelCallback(this, 1) once the info request ends, whether it
        // succeeds, fails or is disposed.
        Disposable cancelOrderDisposable = new SingleDoFinally<>(cancellationInfo, new CancelCallback(this, 1))
                .subscribe(new PresenterConsumer(this, 3));
        Disposable[] subscriptions = {
                fetchCancellationInfoDisposable,
                fetchErrorCodeDisposable,
                cancelOrderDisposable};
        disposables.addAll(subscriptions);
    }

    @Override
    public final void inject(AppComponent component) {
        // The view context comes from the parent component, while the status bar, services and
        // card store come from the component itself.
        AppComponent appComponent = (AppComponent) component.parent;
        AppDependencies viewContext = appComponent.getCoreComponent();
        Checks.checkNotNull(viewContext);
        ScreenBinding cancelOrderScreen = new ScreenBinding(viewContext, 3);
        OrderCancelBinding viewState = (OrderCancelBinding) cancelOrderScreen.model();
        viewState.backButton.setText(cancelOrderScreen.icons.get("CROSS"));
        viewState.titleText.setText(cancelOrderScreen.strings().cancelTitleDisabled());
        viewState.reasonList.setListener(new ReasonListAdapter(cancelOrderScreen, 0));
        screen = cancelOrderScreen;
        IoRxBridge services = (IoRxBridge) component.servicesProvider.get();
        AppComponent statusComponent = component;
        ThreadExecutor executor = statusComponent.getExecutor();
        Checks.checkNotNull(executor);
        Scheduler scheduler = statusComponent.mainScheduler();
        Checks.checkNotNull(scheduler);
        // Bundles services, executor and scheduler into one RxFunctionAdapter; cancelOrder later
        // unpacks exactly these three.
        ClientSupplier clientSupplier = new ClientSupplier(
                new RxFunctionAdapter(services, executor, scheduler),
                27);
        ServiceApi api = (ServiceApi) statusComponent.servicesProvider.get();
        Checks.checkNotNull(api);
        // The second slot is the client supplier used by cancelOrder; the third is the
        // dispatcher-over-api chain that the constructor unwraps.
        presenterDeps = new OrderStatusUpdater(
                null,
                clientSupplier,
                new CallbackDispatcher(
                        new CallbackDispatcher(api, 5),
                        14));
        retryPolicy = new RetryPolicy(
                new MultiHandler(new ServiceHolder((IoRxBridge) component.servicesProvider.get()), 16),
                3);
        // Gives the support-email event access to the card store's selected card.
        clientAdapter = new ClientAdapter((CardStore) component.cardStoreProvider.get(), 29);
        ResultHandler handler = appComponent.resultHandler();
        Checks.checkNotNull(handler);
        resultHandler = handler;
    }

    @Override
    public final void onViewEvent(ViewEvent viewEvent) {
        ViewEvent event = viewEvent;
        // Dispatch is on the enum ordinal, so reordering the CancelOrderEventType constants
        // changes which branch runs. The screen's binding reports events.OrderCancellationCommand:
        // its first four stand where these do, a later one is read by its name (CancelOrderEventType.of;
        // none: no case).
        Enum<?> type = (Enum<?>) event.type;
        int ordinal = type.ordinal() < 4 ? type.ordinal() : java.util.Optional.ofNullable(CancelOrderEventType.of(type.name()))
                .map(Enum::ordinal).orElse(-1);
        Object payload = event.payload;
        switch (ordinal) {
            // Event 0 closes the screen without cancelling.
            case 0:
                close();
                break;
            case 1: {
                CancelReason cancelReason = (CancelReason) payload;
                TripStatus status = null;
                // Pick the cancelled status that matches the chosen reason
                if (cancelReason != null) {
                    // Mapping by reason ordinal: for example, ordinal 5 gives CANCELLED_NO_TAXI
                    // and ordinal 16 gives CANCELLED_BY_DRIVER. Ordinal 8, or any ordinal not
                    // listed, leaves the status null inside CancelInfo. Reordering the
                    // CancelReason constants shifts this mapping.
                    switch (cancelReason.ordinal()) {
                        case 0:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                        case 10:
                            status = TripStatus.CANCELLED_DECIDED_NOT_TO_GO;
                            break;
                        case 1:
                        case 2:
                        case 5:
                            status = TripStatus.CANCELLED_NO_TAXI;
                            break;
                        case 16:
                            status = TripStatus.CANCELLED_BY_DRIVER;
                            break;
                        case 17:
                            status = TripStatus.CANCELLED_NO_PASSENGER;
                            break;
                        default:
                            break;
                    }
                }
                cancelInfo = new CancelInfo(status, cancelReason);
                // A custom reason first asks the view for free text; the request is then sent from
                // event 2 once that text arrives.
                if (CancelReason.CUSTOM_REASON.equals(cancelReason)) {
                    sendCommand(OrderCancellationCommand.REQUEST_CUSTOM_REASON_TEXT);
                } else {
                    cancelOrder();
                }
                break;
            }
            // Event 2 carries the custom text. Without an earlier reason choice there is no
            // cancelInfo and the text is dropped.
            case 2:
                if (cancelInfo != null) {
                    cancelInfo.comment = (String) payload;
                    cancelOrder();
                }
                break;
            // Event 3 sends the same cancelInfo again with withoutCommission set, and the flag
            // stays set for any later send.
            case 3:
                if (cancelInfo != null) {
                    cancelInfo.withoutCommission = true;
                    cancelOrder();
                }
                break;
            // Event 4 clears the pickup and records PICKUP_LOCATION as navTarget before closing.
            case 4:
                if (tripInfo != null) tripInfo.clearPickup();
                navTarget = NavTarget.PICKUP_LOCATION;
                close();
                break;
            // Event 5 passes the order id to resultHandler, or null when there are no order
            // details.
            case 5: {
                OrderDetails details = tripInfo.getOrderDetails();
                resultHandler.handle(details != null ? details.id : null);
                break;
            }
            // Event 6 builds a support email, and each part falls back when data is absent. No
            // order details gives a null recipient, no user gives the default subject, and no
            // selected card gives a null card number and brand.
            case 6: {
                FirebaseSession session = getSession();
                UserData user = session.account;
                OrderDetails details = tripInfo.getOrderDetails();
                String recipient = details == null ? null : details.supportEmail;
                PlaceInfoSource texts = strings.get();
                Pattern pattern = StorageKeys.PATTERN;
                String subject = user != null
                        ? texts.getEmailSubject(user.name, user.phone)
                        : texts.getDefaultEmailSubject();
                CardInfo card = ((CardStore) clientAdapter.delegate).selectedCard;
                String body = StorageKeys.buildEmailBody(user, session.pickup, session.destination,
                        card != null ? card.lastDigits : null,
                        card != null ? card.brand : null);
                EmailInfo info = new EmailInfo(recipient, subject, body);
                notify(OrderCancellationCommand.SEND_EMAIL, new routes.Route(routes.Route.EMAIL, info));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends the cancellation described by cancelInfo. Every call site here sets cancelInfo first,
     * which this method relies on for the SEARCH analytics below.
     */
    public final void cancelOrder() {
        notify(OrderCancellationCommand.SHOW_ORDER_CANCELLING_PROGRESS, true);
        TripInfoProvider tripInfoRef = tripInfo;
        OfferState offer = tripInfoRef.offer;
        PresenterDependencies presenterRef = presenterDeps;
        CancelInfo infoRef = cancelInfo;
        // Stays null unless the trip has an offer whose details are present.
        ResultItem item = null;
        if (offer != null) {
            TitleTextView details = (TitleTextView) offer.details;
            if (details != null) {
                item = details.item;
            }
        }

        // Uses the adapter that injectDependencies put in presenterDeps, so the call runs with
        // that session, executor and scheduler.
        RxFunctionAdapter adapter = (RxFunctionAdapter) ((ClientSupplier) presenterRef.second).source;
        TripInfo pickup = tripInfoRef.getRoute().pickup;
        TripStatus status = tripInfoRef.getStatus();
        FirebaseSession session = ((IoRxBridge) adapter.services).session;
        CancelOrderCall call = new CancelOrderCall(
                session,
                pickup,
                status,
                infoRef,
                item,
                (ThreadExecutor) adapter.executor,
                (Scheduler) adapter.scheduler);
        // SingleDefer creates the request only on subscription, so nothing is sent before the
        // subscribe call below.
        SingleDefer defer = new SingleDefer<>(call);
        Maybe result = new SingleFlatMapMaybe<>(defer, new CancelAnswerFunction(25, tripInfoRef, infoRef))
                .doOnError(new ResultConsumer(presenterRef, 8));
        // An error in the chain is replaced by the value the fallback yields from
        // CancelCode.FAILED, so PresenterConsumer action 0 receives a code rather than an error.
        Function fallback = Functions.justFunction(CancelCode.FAILED);
        Maybe withFallback = new MaybeOnErrorReturn<>(result, fallback)
                .doFinally(new CancelCallback(this, 0));
        Disposable cancellationDisposable = withFallback
                .doOnError(new ErrorLogConsumer(errorLogger, 19))
                .subscribe(new PresenterConsumer(this, 0));
        Disposable[] subscriptions = {cancellationDisposable};
        disposables.addAll(subscriptions);
        // The waiting-cancel event is logged right after subscribing, before the result is known,
        // and only for trips still in SEARCH. It carries the reason and any comment.
        if (tripInfoRef.getStatus() == TripStatus.SEARCH) {
            CancelInfo info = cancelInfo;
            CancelReason reason = info.reason;
            String comment = info.comment;
            int analyticsCounter = Analytics.version;
            Analytics.logEventWithParams("Order_Cancel_Waiting", new AnalyticsParams(2, reason, comment));
        }
    }
}
