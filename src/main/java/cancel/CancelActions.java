package cancel;

import events.OrderCancellationCommand;
import events.ScreenEvent;

import java.util.function.Function;

/**
 * The actions of the order cancellation dialogs' buttons, each giving its event: 11 the OK after
 * the order was cancelled leaves the screen, 12 and 13 accept or refuse the cancellation fee, 14
 * confirms the cancellation, 15 and 16 take the alternatives (change the pickup or the time).
 */
public final class CancelActions implements Function<Object, Object> {
    public final int kind;

    public CancelActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 11:
                return new ScreenEvent(OrderCancellationCommand.EXIT, null);
            case 12:
                return new ScreenEvent(OrderCancellationCommand.CONFIRM_FEE, null);
            case 13:
                return new ScreenEvent(OrderCancellationCommand.DECLINE_FEE, null);
            case 14:
                return new ScreenEvent(OrderCancellationCommand.CONFIRM_CANCELLATION, null);
            case 15:
                return new ScreenEvent(OrderCancellationCommand.CHANGE_PICKUP, null);
            case 16:
                return new ScreenEvent(OrderCancellationCommand.CHANGE_TIME, null);
            default:
                throw new IllegalStateException("CancelActions kind " + kind);
        }
    }
}
