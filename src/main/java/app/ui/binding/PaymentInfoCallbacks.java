package app.ui.binding;

import elements.ViewById;

import payments.PaymentEvent;
import events.ScreenEvent;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the payment views of the trip payment screen in its host (kinds 0 to 8); kind 9 is the action of the code dialog: the typed code becomes an ENTER_CODE event.
 */
public final class PaymentInfoCallbacks implements Function {
    public final int kind;

    public PaymentInfoCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return ViewById.find(value, R.id.bind_trip_total_paymentTypeRow);
            case 1:
                return ViewById.find(value, R.id.bind_trip_total_paymentTypeIcon);
            case 2:
                return ViewById.find(value, R.id.bind_trip_total_paymentTypeText);
            case 3:
                return ViewById.find(value, R.id.bind_trip_total_note);
            case 4:
                return ViewById.find(value, R.id.bind_trip_total_paymentStatus);
            case 5:
                return ViewById.find(value, R.id.bind_trip_total_payByCard);
            case 6:
                return ViewById.find(value, R.id.bind_trip_total_applePay);
            case 7:
                return ViewById.find(value, R.id.bind_trip_total_changePaymentType);
            case 8:
                return ViewById.find(value, R.id.bind_trip_total_tripDetails);
            case 9:
                // The entered code (the card's CVV), as the screen's presenter takes it.
                return new app.payevents.PaymentEvent(app.payevents.PaymentEventType.of(PaymentEvent.ENTER_CODE), value);
            default:
                throw new IllegalStateException("PaymentInfoCallbacks kind " + kind);
        }
    }
}
