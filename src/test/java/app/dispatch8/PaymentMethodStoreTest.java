package app.dispatch8;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import listing.ListState;

import org.junit.Test;

/** PaymentMethodStore's list range updates, keyed counting and group count. */
public class PaymentMethodStoreTest {
    @Test
    public void rangesCopySourceItemsIntoTheList() {
        ListState state = new ListState();
        state.items.addAll(Arrays.asList("x", "y"));
        List<Object> source = Arrays.asList("s0", "s1", "s2", "s3");
        PaymentMethodStore store = new PaymentMethodStore(state, source);

        store.onItemRangeInserted(0, 2, 1);
        assertEquals(Arrays.asList("s1", "s2", "x", "y"), state.items);
        store.onItemRangeChanged(2, 1, 3);
        assertEquals(Arrays.asList("s1", "s2", "s3", "y"), state.items);
        store.onItemRangeRemoved(1, 2);
        assertEquals(Arrays.asList("s1", "y"), state.items);
    }

    @Test
    public void theFirstKeyIsCountedOnceAtConstruction() {
        PaymentMethodStore counter = new PaymentMethodStore((Object) "card");

        assertEquals(new kotlin.Pair<>(1, "card"), counter.mostFrequent());
    }

    @Test
    public void onlyFullGroupsAreCounted() {
        assertEquals(2, PaymentMethodStore.countGroups(4, 2));
        assertEquals(2, PaymentMethodStore.countGroups(5, 2));
        assertEquals(2, PaymentMethodStore.countGroups(7, 3));
    }
}
