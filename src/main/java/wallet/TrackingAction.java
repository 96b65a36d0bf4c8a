package wallet;

import analytics.Analytics;

import app.core2.TagLogger;
import app.payment.PaymentPresenter;

import delivery.DeliveryStatus;

import io.reactivex.rxjava3.functions.Action;

import java.util.regex.Pattern;

import trips.TripFlow;

public final class TrackingAction implements Action {
    public final int kind;

    public TrackingAction(int kind) {
        this.kind = kind;
    }

    private final void noop() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("Chat_MessageSent");
                return;
            case 1: {
                // Only reads the static field.
                TagLogger logger = TripFlow.logger;
                return;
            }
            case 2:
                break;
            case 3: {
                int state = DeliveryStatus.state;
                Analytics.logEvent("Delivery_Close");
                break;
            }
            default: {
                // Only reads the static field.
                Pattern pattern = PaymentPresenter.CODE_PATTERN;
                return;
            }
        }

        return;
    }
}
