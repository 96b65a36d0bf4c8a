package ride;

import app.bootstrap.CallbackDispatcher;

import io.reactivex.rxjava3.core.Observable;

/**
 * The two streams an order's options are looked up by, over the use case that serves them: the
 * order's route points ({@code first}) and its id ({@code second}). {@link #source} gives the route
 * points each time either changes.
 */
public final class SourcePair {
    public final CallbackDispatcher dispatcher;
    public final Observable first;
    public final Observable second;
    public final Observable source;

    public SourcePair(CallbackDispatcher dispatcher, Observable first, Observable second) {
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
        this.source = Observable.combineLatest(first, second, (points, id) -> points);
    }
}
