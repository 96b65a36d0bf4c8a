package app.viewer;

import app.dns.PushFallbackHandler;

/**
 * A change of a load's state, run on the loader's executor: kind 0 starts the scheduled load
 * (unless the loader was closed), 1 calls it off, 2 stops it after the loader was closed.
 */
public final class OperationAction implements Runnable {
    public final PushFallbackHandler loader;
    public final int kind;

    public OperationAction(PushFallbackHandler loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        ItemViewHolder state = (ItemViewHolder) loader.config;
        switch (kind) {
            case 0:
                if (!state.closed) {
                    state.cancelled = false;
                    state.loading = true;
                }
                return;
            case 1:
                state.cancelled = true;
                state.loading = false;
                return;
            default:
                state.loading = false;
        }
    }
}
