package stream;

import functions.Consumer;

import reactive.DataStream;

/**
 * A stream that passes on the values of another and shows each value to onValue and an error to
 * onError on the way.
 */
public final class PeekStream extends DataStream {
    public PeekStream(DataStream upstream, Consumer onValue, Consumer onError) {
        super(upstream.source.doOnNext(onValue::accept).doOnError(onError::accept));
    }
}
