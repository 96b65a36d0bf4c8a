package reactive;

import io.reactivex.rxjava3.core.Observable;

/**
 * A stream of values, read through its RxJava {@link #source}: a cached value, a loaded one, or
 * several of these one after the other.
 */
public class DataStream {
    public final Observable<Object> source;

    public DataStream(Observable<Object> source) {
        this.source = source;
    }

    /** A stream of the one value. */
    public static DataStream just(Object value) {
        return new DataStream(Observable.just(value));
    }

    /** This stream's values, then those of next (next starts once this one completes). */
    public DataStream andThen(DataStream next) {
        return new DataStream(source.concatWith(next.source));
    }
}
