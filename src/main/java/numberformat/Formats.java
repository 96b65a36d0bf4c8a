package numberformat;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared formats. A DateFormat is not thread-safe, so users synchronize on it.
 */
public class Formats {

    /** The time stamp of a log record, e.g. "2024-05-01 13:45:07.123". */
    public static final DateFormat LOG_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /** The units that durations are written with in log messages. */
    public static class DurationUnits {
        public String hourUnit() {
            return "h";
        }

        public String minuteUnit() {
            return "min";
        }
    }

    /** The formats the app shares. */
    public static final Formats instance = new Formats();

    /** Whole numbers as the device's locale writes them (e.g. "1,234"). */
    public final NumberFormat numbers = NumberFormat.getIntegerInstance();
    /** The units of durations. */
    public final DurationUnits strings = new DurationUnits();
}
