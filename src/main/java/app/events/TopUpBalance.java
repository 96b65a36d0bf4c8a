package app.events;

import java.util.Map;

/**
 * The wallet history to show: its entries grouped by month (the month's number as a Long, 0 for
 * January, to a collection of the month's entries), and whether the filters are shown.
 */
public final class TopUpBalance {
    public final Map entriesByMonth;
    public final boolean showFilters;

    public TopUpBalance(Map entriesByMonth, boolean showFilters) {
        this.entriesByMonth = entriesByMonth;
        this.showFilters = showFilters;
    }
}
