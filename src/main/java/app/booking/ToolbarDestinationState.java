/*
 * Destination state shown in the toolbar. It passes no callback to its base class. Instead, each
 * invokeCallback emits SHOW_TOOLBAR_ACTION, which is true only when the destination is optional
 * and the state is ready.
 */
package app.booking;

import app.booking.ui.BonusEvent;
import app.booking.ui.RouteScreenCommand;
import app.booking.ui.VisibilityState;
import app.messagebar.MessageBarHideRunnable;
import app.order2.OrderStream;

import java.util.function.Consumer;

public final class ToolbarDestinationState extends DestinationState {
    public final Runnable toolbarAction;

    public ToolbarDestinationState(ViewEventConsumer eventEmitter, OrderStream orderStream, MessageBarHideRunnable toolbarAction) {
        super(eventEmitter, orderStream, null);
        this.toolbarAction = toolbarAction;
        isReady();
    }

    @Override
    public final void onResumed() {
        invokeCallback();
        Runnable toolbarAction = this.toolbarAction;
        // The toolbar action runs when the destination is optional or when the state is ready.
        if (toolbarAction != null && (!required || isReady())) {
            toolbarAction.run();
        }
    }

    @Override
    public final VisibilityState getControlState() {
        // Keeps the base visibility flag and always sets the second flag.
        return new VisibilityState(super.getControlState().visible, true);
    }

    @Override
    public final void invokeCallback() {
        super.invokeCallback();
        boolean ready = isReady();
        eventEmitter.accept(new BonusEvent(RouteScreenCommand.SHOW_TOOLBAR_ACTION, !required && ready));
    }
}
