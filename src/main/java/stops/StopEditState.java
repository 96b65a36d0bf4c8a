package stops;

import app.booking.BaseState;
import app.booking.ui.RouteScreenCommand;
import app.booking.ui.VisibilityState;
import app.booking.ui.BonusEvent;
import app.order2.OrderStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import order2.OrderFunctions;

import java.util.function.Consumer;

/**
 * The state of the route screen when it edits one intermediate stop: the stop is edited in the
 * destination field, and the pickup field is hidden.
 */
public final class StopEditState extends BaseState {
    public final int stopIndex;
    /** Run when the stop's place is chosen. */
    public final Runnable onChosen;

    public StopEditState(Consumer eventEmitter, OrderStream orderStream, int stopIndex, Runnable onChosen) {
        super(eventEmitter, orderStream);
        this.stopIndex = stopIndex;
        this.onChosen = onChosen;
    }

    /** A stop follows no order streams: it changes only when its place is picked. */
    @Override
    public void subscribeToSource() {
    }

    @Override
    public VisibilityState getVisibilityState() {
        return new VisibilityState(false, false);
    }

    /** The stop field is shown, and focused while no place is chosen for the stop. */
    @Override
    public VisibilityState getControlState() {
        return new VisibilityState(true, !isReady());
    }

    @Override
    public void onResumed() {
        if (onChosen != null && isReady()) {
            onChosen.run();
        }
    }

    @Override
    public int getDestinationIndex() {
        return stopIndex;
    }

    @Override
    public RouteScreenCommand getEventType() {
        return RouteScreenCommand.SET_DESTINATION_VALUE;
    }

    /** The stop's typed text, paired with its field. */
    @Override
    public Observable transformFirst(Observable source) {
        return source
                .filter(new OrderFunctions(3))
                .map(new OrderFunctions(4));
    }

    /** The stop field's focus gains: each sends the field's current text to the view. */
    @Override
    public Observable transformSecond(Observable source) {
        return new ObservableFilter<>(new ObservableFilter<>(source, new OrderFunctions(5)), new OrderFunctions(6))
                .doOnNext(value -> eventEmitter.accept(new BonusEvent(RouteScreenCommand.SET_DESTINATION_EDIT_VALUE,
                        state.getEditValue(stopIndex))))
                .map(new OrderFunctions(7));
    }
}
