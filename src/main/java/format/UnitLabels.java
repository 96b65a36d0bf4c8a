package format;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The name of the unit that a count of a tariff is given in (its seats), in the count's plural form. */
public final class UnitLabels {
    private final Context context;

    public UnitLabels(Context context) {
        this.context = context;
    }

    /** "seat" or "seats" for the count; null without a context. */
    public String labelFor(int count) {
        return context == null ? null : context.getResources().getQuantityString(R.plurals.fares_seats, count);
    }
}
