package transport;

import java.util.concurrent.atomic.AtomicLong;

/** A count that several threads add to. */
public final class Counter {
    private final AtomicLong count = new AtomicLong();

    public void add(long delta) {
        count.addAndGet(delta);
    }

    public long value() {
        return count.get();
    }
}
