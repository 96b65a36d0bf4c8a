package formats;

import android.content.Context;

import java.text.DateFormat;

/** The user's date and time formats (12 or 24 hours, as the device is set). */
public final class DateFormats {
    public final DateFormat timeFormat;
    public final DateFormat dateFormat;

    public DateFormats(Context context) {
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        this.dateFormat = android.text.format.DateFormat.getDateFormat(context);
    }
}
