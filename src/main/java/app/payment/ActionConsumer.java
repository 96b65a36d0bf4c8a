/*
 * Feeds values from WaypointPresenter's Rx streams back into that presenter, and the int tag
 * decides what each value means. Tag 0 forwards a location event as a location-services request.
 * Tag 1 marks the presenter busy. Tag 2 stores a waypoint. Any other tag turns a flag into the
 * point's loading state.
 */
package app.payment;

import app.booking.ui.LoadingState;
import app.booking.ui.WaypointScreenCommand;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import model.WaypointData;

public final class ActionConsumer implements Consumer {
    public final int accept;
    public final WaypointPresenter isInside;

    public ActionConsumer(WaypointPresenter waypointPresenter, int i) {
        this.accept = i;
        this.isInside = waypointPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.accept) {
            case 0:
                location.LocationEvent locationEvent = (location.LocationEvent) obj;
                WaypointScreenCommand waypointScreenCommand = WaypointScreenCommand.REQUEST_LOCATION_SERVICES;
                this.isInside.send(waypointScreenCommand, locationEvent);
                return;
            case 1:
                Disposable disposable = (Disposable) obj;
                // The value received is a Disposable and is not read. The step only pushes TRUE
                // into stateSubject, which WaypointPresenter.onStart combines with the store's
                // loading stream.
                this.isInside.stateSubject.onNext(Boolean.TRUE);
                return;
            case 2:
                WaypointData waypointData = (WaypointData) obj;
                this.isInside.setWaypoint(waypointData);
                return;
            default:
                Boolean bool = (Boolean) obj;
                common.StateHandler handler = this.isInside;
                // Throws NullPointerException before anything is sent if isInside is null.
                handler.getClass();
                // WaypointPresenter subscribes tag 3 to the combined stateSubject and loading
                // stream. For example, true sends WORKING and false sends IDLE.
                handler.send(WaypointScreenCommand.SET_POINT_STATE, bool.booleanValue() ? LoadingState.WORKING : LoadingState.IDLE);
                return;
        }
    }
}
