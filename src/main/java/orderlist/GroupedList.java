package orderlist;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import live.LiveItem;

/**
 * A group of the trips list: its items, one per id, kept in the group's order, with a row entry
 * for each; every change is announced on {@link #changes} (the list itself).
 */
public final class GroupedList extends AbstractCollection<LiveItem> {
    public final Comparator<Object> order;
    public final List<Entry> entries = new ArrayList<>();
    public final PublishSubject<GroupedList> changes = PublishSubject.create();

    public GroupedList(Comparator<Object> order) {
        this.order = order;
    }

    /** Puts the item in its place; an item with the same id is replaced. Returns whether the list changed. */
    public boolean put(LiveItem item) {
        remove(item, false);
        int index = entries.size();
        while (index > 0 && order.compare(entries.get(index - 1).item, item) > 0) {
            index--;
        }
        entries.add(index, new Entry(item));
        changes.onNext(this);
        return true;
    }

    /** As {@link #put}. */
    public boolean insert(LiveItem item) {
        return put(item);
    }

    @Override
    public boolean remove(Object item) {
        return item instanceof LiveItem && remove((LiveItem) item, true);
    }

    private boolean remove(LiveItem item, boolean announce) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).item.id().equals(item.id())) {
                entries.remove(i);
                if (announce) {
                    changes.onNext(this);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean contains(Object item) {
        if (!(item instanceof LiveItem)) {
            return false;
        }
        for (Entry entry : entries) {
            if (entry.item.id().equals(((LiveItem) item).id())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator<LiveItem> iterator() {
        List<LiveItem> items = new ArrayList<>();
        for (Entry entry : entries) {
            items.add(entry.item);
        }
        return items.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
