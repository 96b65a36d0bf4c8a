package mapping;

import static org.junit.Assert.assertEquals;

import history.Entry;

import items.IndexedItem;

import java.util.Arrays;
import java.util.List;

import model.PlaceRef;

import org.junit.Test;

public class ListMapperTest {

    private static Entry entry(int id, long usedAt, int position) {
        Entry entry = new Entry(id, new PlaceRef("place-" + id), usedAt, true);
        entry.position = position;
        return entry;
    }

    @Test
    public void movedPlacesComeFirstInTheirOrderThenTheMostRecentlyUsed() throws Throwable {
        List<Entry> entries = Arrays.asList(entry(1, 100, 0), entry(2, 300, 0), entry(3, 50, 2), entry(4, 10, 1));

        List<IndexedItem> rows = (List<IndexedItem>) new ListMapper(12).apply(entries);

        assertEquals(Arrays.asList(4, 3, 2, 1), rows.stream().map(row -> row.index).toList());
        assertEquals("place-4", rows.get(0).place.id);
    }
}
