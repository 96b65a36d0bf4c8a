package orderlist;

import static org.junit.Assert.assertEquals;

import app.dispatch8.MultiStep;
import app.tracking.SingletonHolder;
import app.util.FeedGroup;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.CardRef;
import ordermodel.OrderEntry;
import org.junit.Test;

/**
 * The order list keeps its orders sorted by time: an order whose time changes moves to its new
 * place when it says so (TaskResultConsumer kind 8), and the move is published.
 */
public class OrderListTest {
    private static final class Order implements OrderEntry {
        final String id;
        long time;
        final PublishSubject<Object> updates = PublishSubject.create();

        Order(String id, long time) {
            this.id = id;
            this.time = time;
        }

        public CardRef getId() { return new CardRef(id); }
        public long getTime() { return time; }
        public Long getExpiry() { return null; }
        public boolean isClosed() { return false; }
        public boolean isActive() { return true; }
        public Observable getUpdates() { return updates; }
        public long getSequence() { return 0; }
    }

    @Test
    public void anOrderWhoseTimeChangesMovesToItsPlace() {
        OrderList list = new OrderList(new OrderComparator(new MultiStep(3),
                (a, b) -> Long.compare(a.getTime(), b.getTime())));
        List<Object> moves = new ArrayList<>();
        list.changes.subscribe(moves::add);
        Order early = new Order("a", 10), middle = new Order("b", 20), late = new Order("c", 30);
        list.add(late);
        list.add(early);
        list.add(middle);
        assertEquals(Arrays.asList(early, middle, late), new ArrayList<>(list));

        early.time = 40;
        early.updates.onNext(SingletonHolder.INSTANCE);

        assertEquals(Arrays.asList(middle, late, early), new ArrayList<>(list));
        FeedGroup move = (FeedGroup) moves.get(0);
        assertEquals(0, move.first);
        assertEquals(2, move.second);
    }
}
