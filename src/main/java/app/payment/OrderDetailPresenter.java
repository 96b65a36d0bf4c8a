/*
 * Drives an order detail screen for one OrderModel. The constructor sends the header and the first
 * full set of UI commands. It then keeps them current through three subscriptions: the session's
 * order updates, its order removals, and the unread-message stream for the order's card.
 * showOrderInfo reads price, payment, route and status data from the model and sends them as
 * ProfileEvent payloads. onEvent turns user actions into finishing, opening screens through the
 * CardRepository, a removal prompt, a link, support or a card check. The constructor and
 * showOrderInfo use messageRepository and cardFormatter, and only inject assigns them, so inject
 * must have run before either is reached.
 */
package app.payment;

import api.OrderApi;

import app.handlers.BasePresenter;

import chat.MessageCache;

import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import cards.OrderLineConsumer;

import checks.NullChecks;

import app.core.PresenterContext;

import converters.RouteConverter;

import dependencies.AppDependencies;
import core.Event;

import counters.PaymentCounter;

import datasource.MessageStore;

import details.OrderDetailModel;

import app.dagger.AppComponent;

import model.CardRef;
import entities.Feedback;
import domain.Payable;
import model.Payment;
import model.PaymentMethod;
import model.PaymentState;
import app.domain.ResultItem;
import entities.RouteInfo;
import entities.TripInfo;

import app.actions.FinishAction;

import formatters.CardFormatter;

import formatting.TextFormatter;

import help.SupportOption;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Optional;

import java.util.ArrayList;

import app.orderlines.OrderLine;

import app.core2.TagLogger;

import app.dns.server.MappingFunction;

import messages.MessageRepository;

import model.CardRequest;
import model.PrepaidInfo;
import model.PriceBreakdown;
import model.Route;
import model.StatusEntry;
import model.Tariff;
import app.order.TripStatus;
import model.Vehicle;

import app.data.DataModule;

import results.ResultHandler;

import app.booking.pricing.OrderStatuses;
import app.booking.pricing.OrderSummary;
import app.booking.pricing.PriceCalculator;

import session.FirebaseSession;
import session.OrderModel;

import app.booking.ui.OrderDetailsCommand;
import uicommands.OrderInfo;
import app.booking.ui.ServiceDetails;
import app.booking.ui.ProfileEvent;

import uievents.OrderDetailEvent;
import uievents.OrderDetailEventType;

public final class OrderDetailPresenter extends BasePresenter {
    /**
     * The shown order; OrderMatchPredicate compares incoming session emissions against this exact
     * object.
     */
    public final OrderModel order;
    public CardFormatter cardFormatter;
    public final ResultHandler resultHandler;
    public MessageRepository messageRepository;
    public CardRepository cardRepository;
    /**
     * The pending card check; while it is non-null, onEvent starts no new check.
     */
    public Disposable checkDisposable;
    /**
     * Read by updateDeleteAllowed together with the order status.
     */
    public boolean deleteAllowed;
    /**
     * Written by OrderEventConsumer kind 0 from the card check result.
     */
    public boolean cardValid;

    public OrderDetailPresenter(PresenterContext presenterContext, OrderModel orderModel) {
        super(presenterContext);
        // Must be set before showOrderInfo, which calls updateDeleteAllowed; left at its default
        // of false, deletion would be reported as not allowed.
        this.deleteAllowed = true;
        this.order = orderModel;
        this.resultHandler = ResultHandlers.create();
        setHeader(orderModel.title());
        // Sends the first full state before any subscription can deliver an update.
        showOrderInfo();

        ProfileEvent edp = new ProfileEvent(OrderDetailsCommand.SHOW_BACK_AS_CROSS, Boolean.TRUE);
        sendEvent(edp);

        FirebaseSession firebaseSession = getSession();
        PublishSubject orderUpdates = firebaseSession.orderUpdates;
        // Only emissions that are this very order object pass; OrderEventConsumer kind 1 then
        // re-renders or finishes.
        OrderMatchPredicate updatePredicate = new OrderMatchPredicate(this, 0);
        Disposable disposable = new ObservableFilter<>(orderUpdates, updatePredicate).subscribe(new OrderEventConsumer(this, 1));

        OrderMatchPredicate removalPredicate = new OrderMatchPredicate(this, 1);
        PublishSubject orderRemovals = firebaseSession.orderRemovals;
        // Removals pass the same reference check, and kind 2 closes the screen on any match.
        Disposable disposable2 = new ObservableFilter<>(orderRemovals, removalPredicate).subscribe(new OrderEventConsumer(this, 2));

        MessageRepository repository = this.messageRepository;
        CardRef cardId = orderModel.details().cardRef;

        // computeIfAbsent creates the unread subject for this card with MappingFunction when the
        // cache has none yet, so subscribing always finds a subject; kind 3 forwards each value as
        // SET_HAS_UNREAD_MESSAGE.
        Disposable[] disposables = {disposable, disposable2,
                ((MessageCache) repository.store.cacheProvider.get()).unreadSubjects.computeIfAbsent(
                        cardId, new MappingFunction(14))
                        .subscribe(new OrderEventConsumer(this, 3))};
        // All three subscriptions go into compositeDisposable so they are disposed together with
        // the presenter's other subscriptions.
        compositeDisposable.addAll(disposables);
    }

    @Override
    public final void inject(AppComponent appComponent) {
        // The dependencies and result handler come from the parent component and are checked for
        // null before the model is built from them.
        AppComponent parent = (AppComponent) appComponent.parent;
        AppDependencies appDependencies = parent.dependencies();
        NullChecks.checkNotNull(appDependencies);
        ResultHandler handler = parent.resultHandler();
        NullChecks.checkNotNull(handler);
        TextFormatter textFormatter = (TextFormatter) appComponent.formatterProvider.get();
        this.model = new OrderDetailModel(appDependencies, handler, textFormatter);

        // Supplies cardFormatter and messageRepository, which the constructor and showOrderInfo
        // use.
        DataModule dataModule = (DataModule) appComponent.dataModule;
        this.cardFormatter = dataModule.cardFormatter();
        this.messageRepository = dataModule.messageRepository();

        // Every screen this presenter opens goes through this repository.
        CardRepository repo = ((com.google.firebase.messaging.q_2) appComponent.cardModule).b();
        NullChecks.checkNotNull(repo);
        this.cardRepository = repo;
    }

    /**
     * Deletion is offered only while deleteAllowed holds and the status is outside
     * OrderStatuses.nonDeletable. For example, with deleteAllowed true and a status in that set,
     * false is sent.
     */
    public final void updateDeleteAllowed() {
        TripStatus status = this.order.status();
        sendEvent(new ProfileEvent(OrderDetailsCommand.ALLOW_DELETE_ORDER,
                deleteAllowed && !OrderStatuses.nonDeletable.contains(status)));
    }

    /**
     * Rebuilds every UI command from the current model. It is called at construction and by
     * OrderEventConsumer on each matching update, so it must send a complete state each time and
     * not only the changes.
     */
    public final void showOrderInfo() {
        OrderModel order = this.order;
        RouteInfo routeInfo = order.routeInfo();
        // Missing route info gives a null result item instead of failing.
        ResultItem resultItem = routeInfo == null ? null : routeInfo.result;
        RouteInfo convertedRoute = RouteConverter.toRouteInfo(order.details().route, order.details().vehicle);
        boolean cashless = order.isCashless();
        boolean settled = order.isSettled();
        TripStatus tripStatus2 = order.status();
        long createdAt = order.createdAt();
        Tariff passengerAmount = order.details().tariff;
        Route route = order.details().route;

        // Each price field reads as null when the order has no price breakdown, so the payload
        // carries nulls for it.
        Payable total = order.details().price != null ? order.details().price.total : null;
        Long waitingTime = order.details().price != null ? order.details().price.waitingTime : null;
        Long distance = order.details().price != null ? order.details().price.distance : null;

        Feedback feedback = order.details().feedback;

        Payable basePrice = order.details().price != null ? order.details().price.base : null;
        Payable bonus = order.details().price != null ? order.details().price.bonus : null;
        PriceBreakdown price = order.details().price;
        ArrayList extras;
        // extras falls back to an empty list when the breakdown or its extras are missing, so the
        // payload always holds a list.
        if (price == null || (extras = price.extras) == null) {
            extras = new ArrayList<>();
        }

        double discountRate = order.discountRate();

        PriceBreakdown breakdown = order.details().price;
        Payable discount;
        if (breakdown != null) {
            Tariff tariff = order.details().tariff;
            PrepaidInfo prepaid = order.details().prepaid;
            double rate = order.discountRate();
            if (tariff == null) {
                discount = null;
            } else {
                TagLogger calculatorLogger = PriceCalculator.LOG;
                Payable breakdownTotal;
                Optional optional;
                // A discount is computed only when the tariff enables discounts, the rate is not
                // zero or below, the breakdown has a total, and there is either no prepaid info or
                // it is not fixed. Any other case yields no discount.
                if (tariff.discountEnabled && !(rate <= 0.0) && (breakdownTotal = breakdown.total) != null
                        && (prepaid == null || !prepaid.fixed)) {
                    Payable breakdownBonus = breakdown.bonus;
                    long bonusAmount = breakdownBonus != null ? breakdownBonus.amount : 0L;
                    // The bonus comes off the total first, with a floor of zero, and the long cast
                    // truncates. For example, total 1000, bonus 200 and rate 0.15 give (800 ×
                    // 0.15) = 120, and a bonus above the total gives 0.
                    long discountAmount = (long) (Math.max(breakdownTotal.amount - bonusAmount, 0L) * rate);
                    // The discount takes the total's currency.
                    optional = Optional.of(new Payable(Long.valueOf(discountAmount), breakdownTotal.currency));
                } else {
                    optional = Optional.empty();
                }
                // Converts the Optional back to a nullable Payable for the payload.
                if (optional.isPresent()) {
                    discount = (Payable) optional.get();
                } else {
                    discount = null;
                }
            }
        } else {
            discount = null;
        }

        OrderLine orderLine = order.line;
        TripInfo tripInfo = order.tripInfo();
        String description = tripInfo == null ? null : tripInfo.description;
        TripInfo tripInfo2 = order.tripInfo();
        String description2 = tripInfo2 == null ? null : tripInfo2.link;
        long book = order.bookingTime();
        // Timestamp of the REVIEW_SUMMARY status entry; null when the order has none.
        StatusEntry reviewEntry = order.statusEntry(TripStatus.REVIEW_SUMMARY, false);
        Long timestamp = reviewEntry != null ? reviewEntry.timestamp : null;
        ArrayList arrayList3 = new ArrayList<>();

        // Only payments in state PAID are listed, and a formatted card is attached only to credit
        // card payments.
        for (Payment payment : order.payments()) {
            if (payment.state == PaymentState.PAID) {
                PaymentMethod paymentMethod = payment.method;
                Payable amount = payment.amount;

                String creditCard = paymentMethod == PaymentMethod.CREDIT_CARD ? this.cardFormatter.format(payment.card) : null;
                ServiceDetails paidItem = new ServiceDetails(paymentMethod, amount, creditCard);
                arrayList3.add(paidItem);
            }
        }

        Payable refundAmount = order.details().price != null ? order.details().price.refund : null;
        Vehicle vehicle = order.details().vehicle;
        Payable invoiceAmount = order.details().price != null ? order.details().price.invoice : null;
        SupportOption supportOption = order.support();

        // The arguments are passed by position, so their order must match the OrderInfo
        // constructor exactly.
        OrderInfo orderDetailsPayload = new OrderInfo(
                resultItem,
                convertedRoute,
                cashless,
                settled,
                tripStatus2,
                createdAt,

                passengerAmount,
                route,
                total,
                waitingTime,
                distance,

                feedback,
                basePrice,
                bonus,
                extras,
                discountRate,
                discount,

                orderLine,
                description,
                description2,

                book,
                timestamp,
                arrayList3,

                refundAmount,
                vehicle,
                invoiceAmount,

                supportOption);

        OrderDetailsCommand detailsCommand = OrderDetailsCommand.SHOW_ORDER_INFO;

        ProfileEvent profileEvent = new ProfileEvent(detailsCommand, orderDetailsPayload);
        sendEvent(profileEvent);

        TripStatus status = order.status();
        // Cancelling is offered only for statuses in OrderStatuses.cancellable.
        boolean bool2 = OrderStatuses.cancellable.contains(status);
        Boolean bool3 = bool2;

        ProfileEvent profileEvent2 = new ProfileEvent(OrderDetailsCommand.ALLOW_CANCEL_ORDER, bool3);
        sendEvent(profileEvent2);

        updateDeleteAllowed();
        // Reporting a problem is always switched off here.
        ProfileEvent profileEvent3 = new ProfileEvent(OrderDetailsCommand.ALLOW_REPORT_PROBLEM, Boolean.FALSE);
        sendEvent(profileEvent3);

        // The shown cost is the final cost, or else the estimated cost. When both are missing and
        // the order is cashless, not settled and its status is outside OrderStatuses.settled, the
        // prepaid amount is used. Otherwise null is sent.
        Payable payable = order.finalCost();
        Payable orderCost = payable != null ? payable : order.estimatedCost();
        if (orderCost == null && order.isCashless() && !order.isSettled()) {
            status = order.status();
            boolean contains = OrderStatuses.settled.contains(status);
            if (!contains) {
                PrepaidInfo prepaidInfo = order.details().prepaid;
                orderCost = prepaidInfo != null ? prepaidInfo.amount : null;
            }
        }
        ProfileEvent costEvent = new ProfileEvent(OrderDetailsCommand.SHOW_COST, orderCost);
        sendEvent(costEvent);

        int paidCount = PaymentCounter.countPaid(order);
        Payment lastPayment = order.lastPayment();

        // Null when the order has no last payment.
        String methodToken = lastPayment != null ? this.cardFormatter.format(lastPayment.card) : null;
        ArrayList payments = order.payments();

        TripStatus fare2 = order.status();
        Payable fareSpecial = order.outstanding();

        PrepaidInfo paymentInfo12;
        // Prepaid info goes into the summary under the same cashless, unsettled and status test as
        // the cost fallback above.
        if (order.isCashless() && !order.isSettled()) {
            TripStatus status3 = order.status();
            paymentInfo12 = !OrderStatuses.settled.contains(status3) ? order.details().prepaid : null;
        } else {
            paymentInfo12 = null;
        }

        OrderSummary summary = new OrderSummary(paidCount, payments, methodToken, fare2, fareSpecial, paymentInfo12);

        OrderDetailsCommand detailsCommand2 = OrderDetailsCommand.SHOW_PAID_STATUS;
        ProfileEvent profileEvent4 = new ProfileEvent(detailsCommand2, summary);
        sendEvent(profileEvent4);
    }

    @Override
    public final void onEvent(Event event) {
        // Dispatch is by ordinal of the event type. Ordinal 0 finishes, 1 opens a screen through
        // the card repository, 2 asks for removal confirmation, 4 handles the trip link, 5 opens
        // support, 6 starts a card check, and 7 clears the order and finishes. Ordinal 3 and any
        // ordinal above 7 do nothing.
        int r1 = ((OrderDetailEventType) ((OrderDetailEvent) event).type).ordinal();
        if (r1 != 0) {
            OrderModel order = this.order;
            if (r1 != 1) {
                if (r1 != 2) {
                    ResultHandler toastHandler = this.resultHandler;
                    if (r1 != 4) {
                        if (r1 != 5) {
                            if (r1 != 6) {
                                if (r1 == 7) {
                                    if (order != null) order.clear();
                                    finish();
                                }
                            } else if (this.checkDisposable == null) {
                                OrderApi orderApi = getSession();
                                CardRef cardId = order.details().cardRef;

                                CardRequest params = new CardRequest();
                                params.cardRef = cardId;

                                Single card = orderApi.checkCard(params);
                                FinishAction finishAction = new FinishAction(this, 18);

                                // FinishAction runs once the check succeeds, fails or is disposed;
                                // a result goes to OrderEventConsumer kind 0.
                                SingleDoFinally singleDoFinally = new SingleDoFinally<>(card, finishAction);
                                Disposable disposable = singleDoFinally.subscribe(new OrderEventConsumer(this, 0));
                                this.checkDisposable = disposable;

                                // The progress flag reflects whether the subscription is still
                                // live. If the check finished during subscribe, the disposable is
                                // already disposed and false is sent.
                                boolean subscribed = disposable != null && !disposable.isDisposed();

                                ProfileEvent progressEvent = new ProfileEvent(OrderDetailsCommand.SHOW_PROGRESS, subscribed);
                                sendEvent(progressEvent);
                            }
                        } else {
                            SupportOption supportOption = order.support();
                            // Chat is preferred over the link; with neither available, nothing
                            // happens.
                            if (supportOption.chatAvailable) {
                                CardRepository repo = this.cardRepository;

                                ControllerSupplier supplier = new ControllerSupplier(repo, order, 3);
                                OrderLineConsumer orderId2 = new OrderLineConsumer(repo, 23);

                                // The screen subscription joins compositeDisposable so it ends
                                // with the presenter.
                                compositeDisposable.addAll(new Disposable[]{repo.open(
                                                this,
                                                supplier,
                                                orderId2)
                                        .subscribe()});
                            } else if (supportOption.linkAvailable) {
                                String link = (String) supportOption.link;
                                toastHandler.openLink(link);
                            }
                        }
                    } else {
                        String order4 = null;
                        TripInfo tripInfo = order.tripInfo();
                        // The company's phone is dialled (nothing when the order has no trip info).
                        if (tripInfo != null) order4 = tripInfo.link;

                        // The link is handed over even when it is null, because the order has no
                        // trip info.
                        new handlers.ResultHandler(toastHandler.context).handle(order4);
                    }
                } else {
                    ProfileEvent edp = new ProfileEvent(OrderDetailsCommand.SHOW_REMOVE_ORDER_CONFIRMATION, null);
                    sendEvent(edp);
                }
            } else {
                CardRepository repo = this.cardRepository;

                ControllerSupplier supplier = new ControllerSupplier(repo, order, 1);
                OrderLineConsumer orderId3 = new OrderLineConsumer(repo, 16);

                Disposable[] disposables = {repo.open(
                                this,
                                supplier,
                                orderId3)
                        .subscribe()};
                compositeDisposable.addAll(disposables);
            }
        } else {
            finish();
        }
    }
}
