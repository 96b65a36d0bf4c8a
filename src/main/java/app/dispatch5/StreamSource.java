package app.dispatch5;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import tasks.TaskContext;

/**
 * A source of value streams: the stream for a key, and the work it does for each value of it in a
 * task context.
 */
public interface StreamSource {
    /** The values for the key, the current one first. */
    Observable<Object> observe(Object key);

    /** The work done for one value that the source gave (context null: none given). */
    ObservableSource<Object> handle(Object value, TaskContext context);
}
