/*
 * Booking state for the pickup point. It is always visible and always edits route index 0.
 * subscribeToSource creates two subscriptions on the order stream. The first combines the
 * attached-service value with a pricing flag, stores the result in pickupReady and may run a
 * callback. The second sends each distinct service availability to the view. onResumed marks the
 * state as started, which lets onReady run once pickupReady is true and the base state reports
 * ready.
 */
package app.booking;

import app.availability.ServiceAvailabilityFilter;
import app.availability.ServiceAvailabilityMapper;
import app.booking.ui.RouteScreenCommand;
import app.booking.ui.VisibilityState;
import app.common.CreateOrderErrorMapper;
import app.messagebar.MessageBarHideRunnable;
import app.order2.OrderStream;
import order2.OrderFunctions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Consumer;

public final class PickupState extends BaseState {
    public final Runnable onSuccess;
    public final Runnable onReady;
    public final PublishSubject pickupSubject = PublishSubject.create();
    public boolean pickupReady;
    public boolean started;

    public PickupState(Consumer eventEmitter,
                       OrderStream orderStream,
                       MessageBarHideRunnable onSuccess,
                       MessageBarHideRunnable onReady) {
        super(eventEmitter, orderStream);
        this.onSuccess = onSuccess;
        this.onReady = onReady;
    }

    @Override
    public final void subscribeToSource() {
        OrderStream orderStream = this.source;
        Observable distinctService = orderStream.stateObservable
                .map(new ServiceAvailabilityMapper(orderStream, 0))
                .distinctUntilChanged(Functions.identity());

        // Keeps only availabilities that pass ServiceAvailabilityFilter, maps each with
        // CreateOrderErrorMapper kind 25, and again drops repeats. The combination below therefore
        // sees a new service value only when that mapped value changes.
        Observable distinctServiceAttached = new ObservableFilter<>(distinctService, new ServiceAvailabilityFilter())
                .map(new CreateOrderErrorMapper(25))
                .distinctUntilChanged(Functions.identity());

        Observable pricingObservable = orderStream.pricing.values
                .map(new OrderFunctions(8));

        Disposable serviceDisposable = Observable.combineLatest(
                distinctServiceAttached,
                Observable.concat(
                        Observable.just(Boolean.FALSE),
                        pricingObservable
                ),
                new OrderFunctions(9))
                .subscribe(new PickupStateConsumer(this, 1));

        // A separate pipeline built from the same mapping, so every distinct availability reaches
        // the view even when the filter above drops it.
        Disposable serviceAvailability = orderStream.stateObservable
                .map(new ServiceAvailabilityMapper(orderStream, 0))
                .distinctUntilChanged(Functions.identity())
                .subscribe(new PickupStateConsumer(this, 2));

        subscriptions.addAll(
                serviceDisposable,
                serviceAvailability
        );
    }

    @Override
    public final VisibilityState getVisibilityState() {
        return new VisibilityState(true, true);
    }

    @Override
    public final void onResumed() {
        // Setting started before the check also lets later readiness updates run onReady. Both
        // paths still need pickupReady and isReady to be true.
        started = true;
        Runnable onReady = this.onReady;
        if (onReady != null && pickupReady && isReady()) {
            onReady.run();
        }
    }

    @Override
    public final int getDestinationIndex() {
        return 0;
    }

    @Override
    public final RouteScreenCommand getEventType() {
        return RouteScreenCommand.SET_PICKUP_VALUE;
    }

    @Override
    public final Observable transformFirst(Observable source) {
        // Each item that passes the filter and map also goes to PickupStateConsumer kind 0, which
        // may update route point 0 before the item continues.
        return source
                .filter(new OrderFunctions(13))
                .map(new OrderFunctions(14))
                .doOnNext(new PickupStateConsumer(this, 0));
    }

    @Override
    public final Observable transformSecond(Observable source) {
        // Items from pickupSubject skip both filters. Every merged item first emits the current
        // pickup edit value and is then mapped.
        return Observable.merge(
                new ObservableFilter<>(
                        new ObservableFilter<>(source, new OrderFunctions(10)),
                        new OrderFunctions(11)),
                pickupSubject)
                .doOnNext(new PickupStateConsumer(this, 3))
                .map(new OrderFunctions(12));
    }

    @Override
    public final VisibilityState getControlState() {
        return new VisibilityState(false, false);
    }
}
