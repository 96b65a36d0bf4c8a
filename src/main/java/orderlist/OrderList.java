/*
 * Keeps order entries sorted by the comparator, holding them in a list of SnapshotEntry wrappers
 * that are placed and found by binary search. Each wrapper copies its entry's sort fields, so the
 * order holds while the live entry changes. When the entry offers updates, the wrapper also holds
 * a subscription, which clear and remove dispose.
 */
package orderlist;

import app.connection.TaskResultConsumer;

import disposal.JobIdentity;

import ordermodel.OrderEntry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class OrderList extends AbstractList<OrderEntry> {
    public final PublishSubject<Object> changes = PublishSubject.create();
    public final ArrayList<SnapshotEntry> items = new ArrayList<>();
    public final Comparator<OrderEntry> comparator;

    public OrderList(OrderComparator comparator) {
        this.comparator = comparator;
    }

    public void insert(OrderEntry order) {
        final SnapshotEntry snapshot = new SnapshotEntry(this, order);
        int index = indexOf(snapshot);
        // binarySearch returns minus the insertion point minus one when nothing compares equal;
        // for example, -3 becomes index 2. An entry that compares equal to one already present is
        // put at the found index, just before it.
        if (index < 0) index = -index - 1;

        items.add(index, snapshot);
        final Observable updates = order.getUpdates();
        if (updates != null) {
            // The subscription is kept on the snapshot so that remove and clear can dispose it.
            snapshot.subscription = updates
                    .subscribe(new TaskResultConsumer(8, this, snapshot));
        }
    }

    @Override
    public boolean add(OrderEntry entry) {
        insert(entry);
        return true;
    }

    @Override
    public void clear() {
        final ArrayList<SnapshotEntry> items = this.items;
        for (SnapshotEntry item : items) {
            JobIdentity.dispose(item.subscription);
        }
        items.clear();
    }

    @Override
    public boolean contains(Object val) {
        return indexOf(val) >= 0;
    }

    @Override
    public OrderEntry get(int index) {
        final SnapshotEntry snapshot = items.get(index);
        // Callers get the wrapped entry, not its snapshot.
        return snapshot != null ? snapshot.delegate : null;
    }

    @Override
    public int indexOf(Object val) {
        // Lookup goes by the comparator, not by equals, so any entry that compares equal counts as
        // found. It needs items to stay sorted, and a value that is not an OrderEntry throws
        // ClassCastException.
        return Collections.binarySearch(items, (OrderEntry) val, comparator);
    }

    @Override
    public OrderEntry remove(int index) {
        final SnapshotEntry snapshot = items.remove(index);
        OrderEntry result = null;
        if (snapshot != null) {
            JobIdentity.dispose(snapshot.subscription);
            result = snapshot.delegate;
        }
        return result;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean remove(Object obj) {
        final int i = indexOf((OrderEntry) obj);
        final Integer index;
        if (i >= 0) {
            final SnapshotEntry removed = items.remove(i);
            OrderEntry result = null;
            if (removed != null) {
                JobIdentity.dispose(removed.subscription);
                result = removed.delegate;
            }
            // Reports true only when an entry was found and its wrapped delegate is non-null.
            index = result != null ? i : null;
        } else {
            index = null;
        }
        return index != null;
    }
}
