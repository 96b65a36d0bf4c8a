/*
 * Wraps an order entry and answers the field getters from a copied EntryState instead of the live
 * entry, while updates still come from the entry itself. The copy is made at construction and
 * again on each refreshSnapshot call.
 */
package orderlist;

import ordermodel.OrderEntry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import model.CardRef;

public final class SnapshotEntry implements OrderEntry {
    public EntryState snapshot;
    public Disposable subscription;
    public final OrderEntry delegate;

    public SnapshotEntry(OrderList owner, OrderEntry delegate) {
        this.delegate = delegate;
        refreshSnapshot();
    }

    @Override
    public CardRef getId() {
        return snapshot.id;
    }

    @Override
    public long getTime() {
        return snapshot.time;
    }

    @Override
    public Long getExpiry() {
        return snapshot.expiry;
    }

    @Override
    public boolean isClosed() {
        return snapshot.closed;
    }

    @Override
    public boolean isActive() {
        return snapshot.active;
    }

    @Override
    public Observable getUpdates() {
        // Passed through live, because OrderList subscribes to this stream to follow the entry.
        return delegate.getUpdates();
    }

    @Override
    public long getSequence() {
        return snapshot.sequence;
    }

    public void refreshSnapshot() {
        // A new EntryState is filled and then swapped in with one assignment, rather than
        // overwriting the old copy's fields in place.
        final EntryState newSnapshot = new EntryState();
        final OrderEntry delegate = this.delegate;
        newSnapshot.id = delegate.getId();
        newSnapshot.time = delegate.getTime();
        newSnapshot.expiry = delegate.getExpiry();
        newSnapshot.sequence = delegate.getSequence();
        newSnapshot.active = delegate.isActive();
        newSnapshot.closed = delegate.isClosed();
        snapshot = newSnapshot;
    }
}
