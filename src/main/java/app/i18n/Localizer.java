package app.i18n;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

import app.strings.TripStrings;

import formats.DateFormats;

/** The texts and formats of the trip screens in the user's language, from the app's context. */
public final class Localizer {
    private final Context context;

    public Localizer(Context context) {
        this.context = context;
    }

    /** The texts of the trip's event rows; locale is not used (the context's language is). */
    public TripStrings getStrings(Object locale) {
        return new TripStrings() {
            @Override
            public String pickup() {
                return context.getString(R.string.trip_event_pickup);
            }

            @Override
            public String pickupAt(String time) {
                return context.getString(R.string.trip_event_pickup_at, time);
            }

            @Override
            public String arrival() {
                return context.getString(R.string.trip_event_arrival);
            }

            @Override
            public String arrivalAt(String time) {
                return context.getString(R.string.trip_event_arrival_at, time);
            }

            @Override
            public String dropOff() {
                return context.getString(R.string.trip_event_drop_off);
            }

            @Override
            public String dropOffAt(String time) {
                return context.getString(R.string.trip_event_drop_off_at, time);
            }
        };
    }

    /** The user's date and time formats. */
    public DateFormats getFormats() {
        return new DateFormats(context);
    }
}
