/*
 * Plain mutable record of an order entry's fields, filled by SnapshotEntry.refreshSnapshot and
 * read back through the OrderEntry getters.
 */
package orderlist;

import ordermodel.OrderEntry;

import io.reactivex.rxjava3.core.Observable;

import model.CardRef;

public final class EntryState implements OrderEntry {
    public CardRef id;
    public long time;
    public Long expiry;
    public long sequence;
    public boolean active;
    public boolean closed;

    @Override
    public CardRef getId() {
        return id;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public Long getExpiry() {
        return expiry;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public Observable getUpdates() {
        // Returns null, so a snapshot itself offers no update stream.
        return null;
    }

    @Override
    public long getSequence() {
        return sequence;
    }
}
