package app.connection;

import app.tracking.SingletonHolder;

import ordermodel.OrderEntry;

import orderlist.EntryState;
import orderlist.OrderList;
import orderlist.SnapshotEntry;

import app.util.FeedGroup;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * One consumer class shared by many subscriptions; kind picks the branch and fixes how target and
 * arg must be cast, so a wrong kind fails with ClassCastException. Only the kinds that the callers
 * in the build pass are here (the order list's 8); the first commit's other kinds come back with
 * their callers.
 */
public final class TaskResultConsumer
        implements Consumer {
    public final Object target;
    public final Object arg;
    public final int kind;

    public TaskResultConsumer(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 8: {
                SingletonHolder holder = (SingletonHolder) value;
                OrderList sortedList = (OrderList) this.target;
                ArrayList items = sortedList.items;
                int size = items.size();
                SnapshotEntry observedItem = (SnapshotEntry) this.arg;
                // A single-item list cannot be out of order, so only the snapshot is refreshed.
                if (size == 1) {
                    observedItem.refreshSnapshot();
                } else {
                    OrderEntry delegate = observedItem.delegate;
                    EntryState snapshot = observedItem.snapshot;
                    // The item moves only when its current data sorts differently from its last
                    // snapshot.
                    if (sortedList.comparator.compare(delegate, snapshot) != 0) {
                        // The old position is found by the stale snapshot, so the lookup must
                        // happen before refreshSnapshot.
                        int oldIndex = sortedList.indexOf(observedItem.snapshot);
                        if (oldIndex >= 0) {
                            items.remove(oldIndex);
                        }
                        observedItem.refreshSnapshot();
                        int newIndex = sortedList.indexOf(observedItem);
                        // a negative result encodes the insertion point
                        if (newIndex < 0) {
                            newIndex++;
                            // Turns -(insertion point) - 1 back into the insertion point, e.g. -4
                            // becomes 3.
                            newIndex = -newIndex;
                        }
                        sortedList.items.add(newIndex, observedItem);
                        // oldIndex may be negative when the snapshot was not found.
                        FeedGroup change = new FeedGroup(oldIndex, newIndex);
                        sortedList.changes.onNext(change);
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown consumer kind " + kind);
        }
    }
}
