package callbacks;

import flow.FlowController;

import requests.PendingRequest;

import java.util.function.Consumer;

/**
 * Acts on the requests of a session's flow; kind 8 releases each request it is given (it will
 * not be sent).
 */
public final class ReleaseAction implements Consumer {
    public final FlowController flow;
    public final int kind;

    public ReleaseAction(FlowController flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 8:
            default:
                flow.release((PendingRequest) value);
                return;
        }
    }
}
