package app.consumers;

import app.session.SessionState;
import app.statemachine.WaypointStateMachine;

import geo.GeoPoint;

import io.reactivex.rxjava3.functions.Consumer;

import model.Waypoint;
import model.WaypointType;

/**
 * Passes values on to the object that follows them, by kind: 17 the passenger's session state (an
 * app.session.SessionState) to the ride order screen's waypoint state machine, which, while it
 * runs with the device's location as the pickup, takes the last known location as the pickup's
 * point.
 */
public final class ForwardingConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public ForwardingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 17: {
                WaypointStateMachine machine = (WaypointStateMachine) target;
                Waypoint pickup = machine.waypoint;
                if (!machine.started || pickup == null || pickup.type != WaypointType.LOCATION) {
                    return;
                }
                app.model.GeoLocation location = ((SessionState) value).data.lastLocation;
                if (location != null) {
                    machine.stateSubject.onNext(new GeoPoint(location.latitude, location.longitude, null, null, null));
                }
                return;
            }
            default:
                throw new IllegalStateException("ForwardingConsumer kind " + kind);
        }
    }
}
