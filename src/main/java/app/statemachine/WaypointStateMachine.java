package app.statemachine;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.function.Consumer;

import model.Waypoint;

import panel.OrderPanel;

import utils.RouteUtils;

/**
 * The ride order screen's waypoint panel as it follows the pickup: the pickup's point (each time
 * it changes) and whether the pickup is a valid one. Actions that must wait for the device's
 * location settings go to the action sink.
 */
public class WaypointStateMachine extends OrderPanel {
    /** Takes the actions (Runnables) to run once the location settings allow. */
    public final Consumer actionSink;
    /** The pickup's point (a geo.GeoPoint), the latest first. */
    public final BehaviorSubject<Object> stateSubject = BehaviorSubject.create();
    /** Whether the pickup is a valid point for the order. */
    public final BehaviorSubject<Boolean> validSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /** The pickup waypoint; null before start. */
    public Waypoint waypoint;
    public boolean started;

    public WaypointStateMachine(Consumer actionSink) {
        this.actionSink = actionSink;
    }

    /** Starts following the pickup: its point is told when it has one. */
    public void start(Waypoint first) {
        started = true;
        waypoint = first;
        boolean valid = first != null && first.point != null;
        if (valid) {
            stateSubject.onNext(RouteUtils.toGeoPoint(first.point));
        }
        validSubject.onNext(valid);
    }

    /** Stops following the pickup (the screen is stopped). */
    public void stop() {
        started = false;
    }
}
