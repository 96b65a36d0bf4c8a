/*
 * Booking state for the destination point of a route. Its required and hidden flags start as true
 * and false. Each emission of the order stream's state rewrites them from region info and then
 * runs the optional callback. getControlState derives control visibility from the two flags and
 * from readiness.
 */
package app.booking;

import app.booking.ui.RouteScreenCommand;
import app.booking.ui.VisibilityState;
import app.messagebar.MessageBarHideRunnable;
import app.order2.OrderStream;
import app.route.RouteModel;
import order2.OrderFunctions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Consumer;

public class DestinationState extends BaseState {
    public boolean hidden = false;
    public boolean required = true;
    public final Runnable callback;
    /**
     * Extra input merged into transformSecond. An item pushed here follows the same path as a
     * source item but skips both filters.
     */
    public final PublishSubject triggerSubject = PublishSubject.create();

    public DestinationState(Consumer eventEmitter,
                            OrderStream orderStream,
                            MessageBarHideRunnable callback) {
        super(eventEmitter, orderStream);
        this.callback = callback;
    }

    @Override
    public final VisibilityState getVisibilityState() {
        return new VisibilityState(false, false);
    }

    @Override
    public void onResumed() {
        invokeCallback();
    }

    @Override
    public final void subscribeToSource() {
        subscriptions.addAll(
                source.stateObservable.subscribe(new DestinationStateConsumer(this, 0)));
    }

    @Override
    public final int getDestinationIndex() {
        RouteModel route = state;
        // With more than two route points the last one is the destination, so four points give
        // index 3. With two or fewer points the index is 1.
        return route.getPointCount() > 2 ? route.getPointCount() - 1 : 1;
    }

    @Override
    public final RouteScreenCommand getEventType() {
        return RouteScreenCommand.SET_DESTINATION_VALUE;
    }

    @Override
    public final Observable transformFirst(Observable source) {
        return source
                .filter(new OrderFunctions(3))
                .map(new OrderFunctions(4));
    }

    @Override
    public final Observable transformSecond(Observable source) {
        return Observable.merge(
                new ObservableFilter<>(
                        new ObservableFilter<>(source, new OrderFunctions(5)),
                        new OrderFunctions(6)),
                triggerSubject)
                .doOnNext(new DestinationStateConsumer(this, 1))
                .map(new OrderFunctions(7));
    }

    @Override
    public VisibilityState getControlState() {
        // The control shows unless hidden. Its second flag is set only when the control is shown
        // and the state is not ready. A hidden destination gives false for both flags.
        return new VisibilityState(!hidden, !isReady() && !hidden);
    }

    public void invokeCallback() {
        Runnable callback = this.callback;
        // The callback is optional, and ToolbarDestinationState passes null for it.
        if (callback != null) {
            callback.run();
        }
    }
}
