package app.transactions;

/**
 * The header of a month's entries in the wallet history: the month (0 for January) and its name.
 */
public final class MonthHeader implements app.section.ComparableItem {
    public final long month;
    public final String title;

    public MonthHeader(long month, String title) {
        this.month = month;
        this.title = title;
    }

    /** A month's header row heads its transactions in the list. */
    @Override
    public Object getType() {
        return MonthHeader.class;
    }

    @Override
    public boolean hasSameContent(app.section.ComparableItem other) {
        return other instanceof MonthHeader header && month == header.month && java.util.Objects.equals(title, header.title);
    }

    @Override
    public boolean isSameItem(app.section.ComparableItem other) {
        return other instanceof MonthHeader header && month == header.month;
    }
}
