package numberformat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared formats. A DateFormat is not thread-safe, so users synchronize on it.
 */
public class Formats {

    /** The time stamp of a log record, e.g. "2024-05-01 13:45:07.123". */
    public static final DateFormat LOG_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
}
