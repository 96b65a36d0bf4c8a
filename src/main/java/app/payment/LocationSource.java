/*
 * Reads the last known location from the session state behind the owner's session supplier. Kind 0
 * converts it with RouteUtils.fromLocation and other kinds return the raw GeoLocation. Wrapped in
 * MaybeFromCallable, a null return completes empty.
 */
package app.payment;

import app.bootstrap.RepoHolder;
import app.common.RouteUtils;
import app.session.SessionState;

import java.util.concurrent.Callable;

public final class LocationSource implements Callable {
    public final int kind;
    public final WaypointPresenter2 owner;

    public LocationSource(WaypointPresenter2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return RouteUtils.fromLocation(((SessionState) ((RepoHolder) owner.session.source).repository.state).data.lastLocation);
            default:
                return ((SessionState) ((RepoHolder) owner.session.source).repository.state).data.lastLocation;
        }
    }
}
