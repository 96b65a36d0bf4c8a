package common;

import app.payment.WaypointPresenter;

/** A step run when a screen ends, by kind: 2 drops the waypoint screen's action that still waits for a location answer. */
public final class ProviderCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public ProviderCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((WaypointPresenter) owner).pendingAction = null;
                return;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
