package adapter;

import io.reactivex.rxjava3.functions.Consumer;

import store.WaypointStore;

/** Takes a store's state into a screen's store, by kind: 17 the session's last located result into the waypoint store. */
public final class ListAdapter implements Consumer {
    public final Object target;
    public final int kind;

    public ListAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object state) {
        switch (kind) {
            case 17:
                ((WaypointStore) target).lastResult = app.common.RouteUtils.fromLocation(((app.session.SessionState) state).data.lastLocation);
                return;
            default:
                throw new IllegalStateException("No adapter of kind " + kind);
        }
    }
}
