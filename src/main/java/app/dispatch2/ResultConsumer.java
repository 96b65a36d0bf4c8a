package app.dispatch2;

import functions.Consumer;
import reactive.DataStream;
import session.SessionData;
import stream.EmptyStream;

public final class ResultConsumer implements Consumer {
    public final int i;
    public final SessionStore owner;

    public ResultConsumer(SessionStore owner, int i) {
        this.i = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object message) {
        switch (i) {
            case 0:
                owner.state = DataStream.just((SessionData) message);
                break;
            default:
                // On failure the cached value is dropped.
                owner.state = EmptyStream.INSTANCE;
                break;
        }
    }
}
