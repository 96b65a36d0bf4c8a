package mapping;

import trips.TripStateHolder;

import io.reactivex.rxjava3.functions.Function;

import items.IndexedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a list by kind: 12 makes the rows of the saved places list from the places history, the
 * entries the passenger moved first, in the order they were moved to, then the others, the most
 * recently used first; 18 copies the main menu's payment methods.
 */
public final class ListMapper implements Function {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 18:
                // The main menu's payment methods, as a list of its own.
                return new ArrayList<>((List) value);
            case 12: {
                List<TripStateHolder> entries = new ArrayList<>((List<TripStateHolder>) value);
                entries.sort((a, b) -> {
                    boolean aMoved = a.importance > 0;
                    boolean bMoved = b.importance > 0;
                    if (aMoved != bMoved) {
                        return aMoved ? -1 : 1;
                    }
                    if (aMoved) {
                        return Integer.compare(a.importance, b.importance);
                    }
                    return Long.compare(b.timestamp, a.timestamp);
                });
                List<IndexedItem> rows = new ArrayList<>(entries.size());
                for (TripStateHolder entry : entries) {
                    rows.add(new IndexedItem(entry.id, entry.place));
                }
                return rows;
            }
            default:
                throw new IllegalStateException("No list mapper of kind " + kind);
        }
    }
}
