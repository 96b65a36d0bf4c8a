package durations;

import numberformat.MoneyFormat;
import presenters.ServiceTypeBinder;

/** The arrival time text of a service type. */
public final class EtaText {
    private EtaText() {
    }

    /** "5 min" when both ends are equal, else "3–5 min". */
    public static String build(MoneyFormat money, ServiceTypeBinder.TimeFormat time, int minMinutes, int maxMinutes) {
        if (minMinutes >= maxMinutes) {
            return time.minutes(maxMinutes);
        }
        return minMinutes + "\u2013" + time.minutes(maxMinutes);
    }
}
