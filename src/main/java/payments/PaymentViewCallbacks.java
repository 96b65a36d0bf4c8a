package payments;

import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the views of the trip payment screen in its host, one per kind.
 */
public final class PaymentViewCallbacks implements Function {
    public final int kind;

    public PaymentViewCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 21:
                return ViewById.find(host, R.id.bind_trip_total_backButton);
            case 22:
                return ViewById.find(host, R.id.bind_trip_total_sosButton);
            case 23:
                return ViewById.find(host, R.id.bind_trip_total_header);
            case 24:
                return ViewById.find(host, R.id.bind_trip_total_price);
            case 25:
                return ViewById.find(host, R.id.bind_trip_total_items);
            case 26:
                return ViewById.find(host, R.id.bind_trip_total_details);
            case 27:
                return ViewById.find(host, R.id.bind_trip_total_headerImage);
            case 28:
                return ViewById.find(host, R.id.bind_trip_total_subtitle);
            case 29:
                return ViewById.find(host, R.id.bind_trip_total_summary);
            default:
                throw new IllegalStateException("PaymentViewCallbacks kind " + kind);
        }
    }
}
