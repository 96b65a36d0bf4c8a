package app.dispatch2;

import power.BatteryOptimizationCheck;
import reactive.DataStream;
import session.SessionData;
import stream.EmptyStream;
import stream.PeekStream;
import stream.SingleResult;
import support.Callbacks;

public final class SessionStore {

    public static final SessionData DEFAULT_VALUE = SessionData.empty();
    public DataStream state = EmptyStream.INSTANCE;
    public final SessionRepository repository;

    public SessionStore(SessionRepository repository) {
        this.repository = repository;
    }

    // Emits the cached value, then loads a fresh one and caches it.
    public final DataStream refresh() {
        DataStream current = this.state;
        SingleResult dispatch = repository.fetch(SessionData.initial());
        BatteryOptimizationCheck noOp = Callbacks.NO_OP;
        return new PeekStream(
                current.andThen(new PeekStream(dispatch, new ResultConsumer(this, 0), noOp)),
                noOp,
                new ResultConsumer(this, 1)
        );
    }
}
