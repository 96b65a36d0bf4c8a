package wallet;

import events.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Makes the user events of the order cancellation (kind 8) and wallet payment method (26) screens.
 */
public final class WalletCallbacks implements BiFunction {
    public final int kind;

    public WalletCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 8:
                return new ScreenEvent((Enum) type, payload);
            case 26:
                // The route screen's presenter (app.payment.RoutePresenter) reads its events as
                // events.RouteScreenEvent.
                return new events.RouteScreenEvent((events.WalletEvent) type, payload);
            default:
                throw new IllegalStateException("WalletCallbacks kind " + kind);
        }
    }
}
