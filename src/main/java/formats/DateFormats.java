package formats;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The user's date and time formats (12 or 24 hours, as the device is set), and the month's name
 * (for headers of lists grouped by month).
 */
public final class DateFormats {
    public final DateFormat timeFormat;
    public final DateFormat dateFormat;
    public final DateFormat monthFormat;

    public DateFormats(Context context) {
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        this.dateFormat = android.text.format.DateFormat.getDateFormat(context);
        this.monthFormat = new SimpleDateFormat("LLLL", Locale.getDefault());
    }
}
