package format;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The name of the unit that a count of a tariff is given in (its seats), in the count's plural form. */
public final class UnitLabels {
    private final Context context;
    /** The names of the units that rates are given per. */
    public final Units labels;

    public UnitLabels(Context context) {
        this.context = context;
        this.labels = new Units(context);
    }

    /** "seat" or "seats" for the count; null without a context. */
    public String labelFor(int count) {
        return context == null ? null : context.getResources().getQuantityString(R.plurals.fares_seats, count);
    }

    /** The names of the units of rates. */
    public static final class Units {
        private final Context context;

        public Units(Context context) {
            this.context = context;
        }

        /** The unit that a rate per time is given per ("min"). */
        public String timeUnit() {
            return context.getString(R.string.fares_time_unit);
        }
    }
}
