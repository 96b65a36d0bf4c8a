package profilescreen;

import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import utils.Pair;

import java.util.function.Function;

/**
 * Finds the views of the profile (kind 10), pickup details (13 to 15) and pickup time (17 to 23) screens; kind 11 gives the profile section of a tapped row (the second value of a pair).
 */
public final class ProfileScreenCallbacks implements Function {
    public final int kind;

    public ProfileScreenCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 10:
                return ViewById.find(value, R.id.bind_profile_items);
            case 11:
                return value instanceof Pair ? ((Pair) value).second : value;
            case 13:
                return ViewById.find(value, R.id.pickup_details_entranceField);
            case 14:
                return ViewById.find(value, R.id.pickup_details_noteField);
            case 15:
                return ViewById.find(value, R.id.pickup_details_doneButton);
            case 17:
                return ViewById.find(value, R.id.bind_pickup_time_backButton);
            case 18:
                return ViewById.find(value, R.id.bind_pickup_time_closeButton);
            case 19:
                return ViewById.find(value, R.id.bind_pickup_time_bookNow);
            case 20:
                return ViewById.find(value, R.id.bind_pickup_time_book);
            case 21:
                return ViewById.find(value, R.id.bind_pickup_time_picker);
            case 22:
                return ViewById.find(value, R.id.bind_pickup_time_note);
            case 23:
                return ViewById.find(value, R.id.bind_pickup_time_hint);
            default:
                throw new IllegalStateException("ProfileScreenCallbacks kind " + kind);
        }
    }
}
