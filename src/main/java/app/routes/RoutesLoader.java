package app.routes;

import io.reactivex.rxjava3.functions.Action;

import messaging.MessageRepository;

/** Deferred message work, by kind. 3: reports that handling the message failed. */
public final class RoutesLoader implements Action {
    public final Object owner;
    public final Object value;
    public final Object extra;
    public final int kind;

    public RoutesLoader(Object owner, Object value, Object extra, int kind) {
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((MessageRepository) owner).onFailure(value, (Throwable) extra);
                return;
            default:
                throw new IllegalArgumentException("Unknown loader " + kind);
        }
    }
}
