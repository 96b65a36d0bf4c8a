package app.callbacks;

import app.dispatch3.ScreenFeature;
import app.events.PaymentEvent;
import app.events.PaymentEventType;

/**
 * Runs on a screen's timer; kind 24: the wait on the payment confirmation is over, so its confirm
 * button is enabled again.
 */
public final class ShowCallback implements Runnable {
    public final ScreenFeature feature;
    public final int kind;

    public ShowCallback(ScreenFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default -> feature.handleAction(new PaymentEvent(PaymentEventType.SET_CONFIRM_ENABLED, Boolean.TRUE));
        }
    }
}
