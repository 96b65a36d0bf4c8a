package pickup;

import app.order2.OrderStream;

import java.util.LinkedList;
import java.util.List;

/** The pickup times that an order may be scheduled for (ms), as its schedule options offer them. */
public final class PickupTimeRange {
    public final OrderStream order;
    public final List<Long> options;

    public PickupTimeRange(OrderStream order, LinkedList options) {
        this.order = order;
        this.options = options;
    }

    public boolean contains(long time) {
        return options.contains(time);
    }
}
