package api;

import domain.Currency;
import domain.Payable;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

import transactions.TransactionFilter;
import transactions.TransactionItem;

/**
 * The backend's answer to an api.WalletHistoryQuery: the card's transactions, each as its id
 * (field 2), its kind's name (3: TOP_UP, PAYMENT or FINE), its amount in minor units (4), its
 * currency's code (5) and its time in milliseconds (6), written one transaction after another.
 * The session's callers take it as the list of the transactions (transactions.TransactionItem).
 */
public final class WalletHistoryMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -174;

    public final List<String> ids = new ArrayList<>();
    public final List<String> kinds = new ArrayList<>();
    public final List<Long> amounts = new ArrayList<>();
    public final List<String> currencies = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {ids, kinds, amounts, currencies, times};
    }

    /** Adds a transaction to the answer. */
    public void add(String id, String kind, long amount, String currency, long time) {
        ids.add(id);
        kinds.add(kind);
        amounts.add(amount);
        currencies.add(currency);
        times.add(time);
    }

    /** The transactions, in the order given. */
    public List<Object> toItems() {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            items.add(new TransactionItem(ids.get(i), TransactionFilter.valueOf(kinds.get(i)),
                    new Payable(amounts.get(i), new Currency(currencies.get(i))), times.get(i)));
        }
        return items;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < ids.size(); i++) {
            writer.writeString(2, ids.get(i));
            writer.writeString(3, kinds.get(i));
            writer.writeLong(4, amounts.get(i));
            writer.writeString(5, currencies.get(i));
            writer.writeLong(6, times.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                ids.add(reader.readString());
                return true;
            case 3:
                kinds.add(reader.readString());
                return true;
            case 4:
                amounts.add(reader.readLong());
                return true;
            case 5:
                currencies.add(reader.readString());
                return true;
            case 6:
                times.add(reader.readLong());
                return true;
            default:
                return false;
        }
    }
}
