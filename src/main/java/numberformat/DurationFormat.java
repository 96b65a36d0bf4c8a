package numberformat;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** Writes a duration (seconds) in hours and minutes, "1 h 5 min" or "5 min". */
public final class DurationFormat {
    private final Context context;

    public DurationFormat(Context context) {
        this.context = context;
    }

    public String format(long seconds) {
        long minutes = Math.round(seconds / 60.0D);
        if (minutes >= 60L) {
            return context.getString(R.string.duration_hours_minutes, minutes / 60L, minutes % 60L);
        }
        return context.getString(R.string.duration_minutes, minutes);
    }
}
