package expiry;

/**
 * A card's expiry as a month and a four-digit year; the month is not range-checked.
 */
public final class ExpiryDate {
    public final int month;
    public final int year;

    public ExpiryDate(int month, int year) {
        this.month = month;
        this.year = year;
    }
}
