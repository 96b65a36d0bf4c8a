/*
 * Supplies a Single that creates an order through the session, and each get call builds a fresh
 * chain. When the account status is special and the customer's is not, a coupon's route price is
 * first fetched under a five-second limit and handed to SessionAction. Otherwise createOrder is
 * called directly with the coupon's route or null. A per-call AtomicReference links the subscribe
 * hook and the finally action around the Single.
 */
package orderlist;

import actions.SessionAction;

import app.connection.TaskResultConsumer;
import app.core2.TagLogger;
import app.booking.pricing.OrderStatuses;
import actions.FinallyAction;
import app.dispatch8.MultiStep;
import app.handlers.TripRef;
import app.order.TripStatus;

import pricing.PriceFetcher;

import session.FirebaseSession;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimeoutMaybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.util.Objects;
import java.util.Optional;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import model.CardRef;
import model.OptionalRef;
import app.domain.ResultItem;
import model.RouteRef;

import common.RouteUtils;

import mapping.MapperFunction;

public final class OrderSubmitter implements Supplier {
    public final FirebaseSession service;
    public final CardRef orderRef;
    public final TripStatus accountRef;
    public final TripRef customer;
    public final ResultItem coupon;
    public final PriceFetcher paymentGateway;
    public final Scheduler scheduler;

    public OrderSubmitter(FirebaseSession service, CardRef orderRef, TripStatus accountRef, TripRef customer, ResultItem coupon, PriceFetcher paymentGateway, Scheduler scheduler) {
        this.service = service;
        this.orderRef = orderRef;
        this.accountRef = accountRef;
        this.customer = customer;
        this.coupon = coupon;
        this.paymentGateway = paymentGateway;
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        final FirebaseSession service = this.service;
        final AtomicReference reference = new AtomicReference<>(null);
        final TagLogger logger = Loggers.LOG;
        final Set statuses = OrderStatuses.SPECIAL;
        // The price step runs only when accountRef is in OrderStatuses.SPECIAL and the customer's
        // status is not; any other combination goes straight to createOrder.
        final boolean contains = statuses.contains(accountRef);
        final ResultItem coupon = this.coupon;
        Single single;
        if (contains && !statuses.contains((TripStatus) customer.status)) {
            Maybe couponMaybe;
            if (coupon == null) {
                // With no coupon the Maybe is empty, so defaultIfEmpty below yields
                // Optional.empty().
                couponMaybe = MaybeEmpty.INSTANCE;
            } else {
                final RouteRef route = RouteUtils.toRouteRef(coupon);
                final Maybe maybe = paymentGateway.fetch(route).doOnError(new MapperFunction(6));
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(unit, "unit is null");
                final Scheduler scheduler = this.scheduler;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Math.max leaves 5000 ms. If this timer on the given scheduler fires before the
                // fetch ends, the Maybe fails with a TimeoutException, since no fallback source is
                // set.
                final MaybeTimer timer = new MaybeTimer(Math.max(0L, 5000L), unit, scheduler);
                Objects.requireNonNull(timer, "timeoutIndicator is null");
                // Errors accepted by the MultiStep(14) predicate turn into plain completion and so
                // fall through to the default value below.
                couponMaybe = new MaybeTimeoutMaybe<>(maybe, timer, null).onErrorComplete(new MultiStep(14));
            }
            final MultiStep mapper = new MultiStep(13);
            final Single withDefault = new MaybeMap<>(couponMaybe, mapper)
                    .defaultIfEmpty(Optional.ofNullable(coupon != null ? new OptionalRef(RouteUtils.toRouteRef(coupon)) : null));
            final SessionAction action = new SessionAction(service, orderRef, customer, 20);
            single = new SingleFlatMap<>(withDefault, action);
        } else {
            single = service.createOrder(orderRef, customer, coupon != null ? new OptionalRef(RouteUtils.toRouteRef(coupon)) : null);
        }
        // The subscribe hook and the finally action share reference. It is new on every get call,
        // but repeated subscriptions to the same returned Single share it.
        final SingleDoOnSubscribe subscribe = new SingleDoOnSubscribe<>(single, new TaskResultConsumer(9, service, reference));
        // doFinally runs once the Single succeeds, fails or is disposed.
        return new SingleDoFinally<>(subscribe, new FinallyAction(1, service, reference));
    }
}
