package stream;

import io.reactivex.rxjava3.core.Single;

import reactive.DataStream;

/**
 * A stream of exactly one value, or an error: the answer to one request.
 */
public final class SingleResult extends DataStream {
    public SingleResult(Single<Object> single) {
        super(single.toObservable());
    }
}
