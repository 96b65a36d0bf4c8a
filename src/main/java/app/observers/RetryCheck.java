package app.observers;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Decides on a failed attempt of a combined request: the counter moves to the next observer and
 * the attempt is retried (the number of retries is bounded by the caller).
 */
public final class RetryCheck implements Predicate<Throwable> {
    public final AtomicInteger counter;
    public final int mode;

    public RetryCheck(AtomicInteger counter, int mode) {
        this.counter = counter;
        this.mode = mode;
    }

    @Override
    public boolean test(Throwable error) {
        counter.incrementAndGet();
        return true;
    }
}
