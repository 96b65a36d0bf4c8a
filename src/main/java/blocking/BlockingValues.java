package blocking;

import io.reactivex.rxjava3.core.Observable;

/** Reads values of Rx streams, waiting for them. */
public final class BlockingValues {
    private BlockingValues() {
    }

    /** The first value of the stream (a stream that holds its latest value gives it at once). */
    public static Object firstValue(Observable observable) {
        return observable.blockingFirst();
    }
}
