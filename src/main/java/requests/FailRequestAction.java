package requests;

import java.util.function.Consumer;

/**
 * Ends pending requests; kind 0 fails each request it is given with the error it holds.
 */
public final class FailRequestAction implements Consumer {
    public final Throwable error;
    public final int kind;

    public FailRequestAction(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            default:
                ((PendingRequest) value).fail(error);
                return;
        }
    }
}
