package app.history;

import formats.DateFormats;

import java.util.function.Function;

import numberformat.NumberFormatter;

import transactions.Transaction;
import transactions.TransactionItem;

/**
 * Makes the rows of the wallet history, by kind: 1 a transaction of a month's group
 * (transactions.TransactionItem) as the row that the list shows and that opens its details
 * (transactions.Transaction: its kind as the title, the amount formatted with its currency).
 */
public final class EntryMapper implements Function<Object, Object> {
    public final int kind;
    public final DateFormats dateFormats;
    public final NumberFormatter numberFormatter;

    public EntryMapper(int kind, DateFormats dateFormats, NumberFormatter numberFormatter) {
        this.kind = kind;
        this.dateFormats = dateFormats;
        this.numberFormatter = numberFormatter;
    }

    @Override
    public Object apply(Object entry) {
        switch (kind) {
            case 1: {
                TransactionItem item = (TransactionItem) entry;
                String title = item.kind != null ? item.kind.name() : null;
                return new Transaction(title, numberFormatter.format(item.amount), item.time, null);
            }
            default:
                throw new IllegalStateException("EntryMapper kind " + kind);
        }
    }
}
