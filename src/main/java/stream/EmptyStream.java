package stream;

import io.reactivex.rxjava3.core.Observable;

import reactive.DataStream;

/**
 * The stream with no value: it completes at once.
 */
public final class EmptyStream extends DataStream {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
        super(Observable.empty());
    }
}
