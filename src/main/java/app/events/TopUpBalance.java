package app.events;

import java.util.Map;

/**
 * The wallet history to show: its entries grouped by month (the month's number, 0 for January,
 * to the entries), and whether the filters are shown.
 */
public final class TopUpBalance {
    public final Map<Long, java.util.Collection> entriesByMonth;
    public final boolean showFilters;

    public TopUpBalance(Map<Long, java.util.Collection> entriesByMonth, boolean showFilters) {
        this.entriesByMonth = entriesByMonth;
        this.showFilters = showFilters;
    }
}
