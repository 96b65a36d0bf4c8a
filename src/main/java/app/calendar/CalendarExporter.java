package app.calendar;

import android.content.Context;

/** Hands calendar entries (iCalendar files) to the device's calendar app, from this context. */
public final class CalendarExporter {
    public final Context context;

    public CalendarExporter(Context context) {
        this.context = context;
    }
}
