package fareviews;

import android.app.Activity;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds a view of the fare details screen (screen_fares) in its host activity, by kind: 20 the
 * service's picture, 21 the payment methods, 22 the fares list, 23 the tariff's name, 24 its
 * period, 25 the fixed fare's label, 26 the fixed price, 27 the high-demand tag, 28 the meter
 * fare's label, 29 the booking charge summary.
 */
public final class FareViewFunction implements Function {
    public final int kind;

    public FareViewFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        int id;
        switch (kind) {
            case 20: id = R.id.image; break;
            case 21: id = R.id.txt_baggage; break;
            case 22: id = R.id.fares_recycler_view; break;
            case 23: id = R.id.txt_fare_name; break;
            case 24: id = R.id.txt_left; break;
            case 25: id = R.id.txt_max_luggage_size; break;
            case 26: id = R.id.txt_fare_right; break;
            case 27: id = R.id.txt_fare_selectable_label; break;
            case 28: id = R.id.txt_fare_description; break;
            case 29: id = R.id.txt_booking_charge; break;
            default: throw new IllegalStateException("FareViewFunction kind " + kind);
        }
        if (kind == 22 && host instanceof com.lanviren.taxi.passenger.view.PassengerFaresActivity fares) {
            // The fares list is the activity's list of fare rows (its RecyclerListView).
            return fares.getLazyComponent10().getValue();
        }
        return host instanceof Activity activity ? activity.findViewById(id) : null;
    }
}
