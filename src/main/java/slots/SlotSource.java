package slots;

import app.order2.OrderStream;

import java.util.List;

/** The booking windows of an order, as built for its stream. */
public final class SlotSource {
    public final OrderStream stream;
    /** The windows (time.TimeWindow), earliest first. */
    public final List slots;

    public SlotSource(OrderStream stream, List slots) {
        this.stream = stream;
        this.slots = slots;
    }
}
