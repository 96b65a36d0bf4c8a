package app.transactions;

/**
 * The header of a month's entries in the wallet history: the month (0 for January) and its name.
 */
public final class MonthHeader {
    public final long month;
    public final String title;

    public MonthHeader(long month, String title) {
        this.month = month;
        this.title = title;
    }
}
