package payments;

import events.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Makes the user events of the trip payment screen (kind 5) from a type and a payload.
 */
public final class PaymentEventCallbacks implements BiFunction {
    public final int kind;

    public PaymentEventCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 5:
                // As the screen's presenter (app.payment.PaymentPresenter) takes them.
                return new app.payevents.PaymentEvent(app.payevents.PaymentEventType.of((PaymentEvent) type), payload);
            default:
                throw new IllegalStateException("PaymentEventCallbacks kind " + kind);
        }
    }
}
