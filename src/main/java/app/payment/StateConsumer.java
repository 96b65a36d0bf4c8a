/*
 * Applies values from WaypointPresenter2's streams to that presenter, and the int tag names the
 * kind of value. A busy flag becomes the point's loading state, a subscription start raises
 * loadingSubject, and a session state's last location becomes the waypoint holder's result and
 * pin. A chosen waypoint is stored and shown. Flags and service availability are forwarded as
 * screen commands.
 */
package app.payment;

import app.booking.ui.LoadingState;
import app.booking.ui.WaypointScreenCommand;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.domain.ResultItem;
import app.model.Waypoint;

/**
 * This is the WaypointPresenter2 counterpart to ActionConsumer, and its tags are numbered
 * differently. Here 0 is the busy state and 2 is the location services request.
 */
public final class StateConsumer implements Consumer {
    public final int accept;
    public final WaypointPresenter2 isInside;

    public StateConsumer(WaypointPresenter2 mapPickerPresenter, int i) {
        this.accept = i;
        this.isInside = mapPickerPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.accept) {
            case 0:
                Boolean bool = (Boolean) obj;
                WaypointPresenter2 handler = this.isInside;
                // Throws NullPointerException if isInside is null, before any command is emitted.
                handler.getClass();
                handler.emit(WaypointScreenCommand.SET_POINT_STATE, bool.booleanValue() ? LoadingState.WORKING : LoadingState.IDLE);
                return;
            case 1:
                Disposable disposable = (Disposable) obj;
                // The Disposable is not read. Only the start of a subscription matters, and it
                // pushes TRUE.
                this.isInside.loadingSubject.onNext(Boolean.TRUE);
                return;
            case 2:
                location.LocationEvent locationEvent = (location.LocationEvent) obj;
                WaypointScreenCommand waypointScreenCommand = WaypointScreenCommand.REQUEST_LOCATION_SERVICES;
                this.isInside.emit(waypointScreenCommand, locationEvent);
                return;
            case 3:
                // The session store's state: its located result is the device's last location.
                ResultItem resultItem = app.common.RouteUtils.fromLocation(((app.session.SessionState) obj).data.lastLocation);
                WaypointPresenter2 mapPickerPresenter = this.isInside;
                app.waypoint.WaypointHolder waypointStore = mapPickerPresenter.waypointHolder;
                // Stored before the pin is updated. It can be null, which is why visibility is
                // derived from it next.
                waypointStore.result = resultItem;
                pin.ModelHolder modelHolder = waypointStore.pin;
                modelHolder.update(resultItem);
                boolean visible = resultItem != null;
                // Acts only on a change. For example, a visible pin with a null result sets
                // visible to false and hides the wave's marker, while a visible pin with a result
                // changes nothing. With no wave, only the flag changes.
                if (modelHolder.visible != visible) {
                    modelHolder.visible = visible;
                    wave.WaveState waveState = modelHolder.wave;
                    if (waveState != null) {
                        ((app.marker.MarkerBase) waveState.target).setVisible(visible);
                    }
                }
                // Runs for every session state, whether or not the visibility changed.
                waypointStore.refresh(true);
                // focus() is called only while no waypoint is set. Once tag 4 stores one, later
                // locations no longer call focus().
                if (mapPickerPresenter.waypoint == null) {
                    waypointStore.focus();
                    return;
                }
                return;
            case 4:
                Waypoint waypointData = (Waypoint) obj;
                WaypointPresenter2 mapPickerPresenter2 = this.isInside;
                // Stored before emitting, so tag 3 sees a waypoint from then on.
                mapPickerPresenter2.waypoint = waypointData;
                mapPickerPresenter2.emit(WaypointScreenCommand.SHOW_WAYPOINT, waypointData);
                // The driver controller shows the drivers near the shown point.
                ((drivers.DriverController) mapPickerPresenter2.controller).showAround(waypointData.location);
                return;
            case 5:
                Boolean bool2 = (Boolean) obj;
                WaypointScreenCommand waypointScreenCommand2 = WaypointScreenCommand.ENABLE_CONFIRM;
                this.isInside.emit(waypointScreenCommand2, bool2);
                return;
            default:
                // Every tag above 5 takes this branch, so its value must be a ServiceAvailability.
                availability.ServiceAvailability serviceAvailability = (availability.ServiceAvailability) obj;
                WaypointScreenCommand waypointScreenCommand3 = WaypointScreenCommand.SHOW_SERVICE_AVAILABILITY;
                this.isInside.emit(waypointScreenCommand3, serviceAvailability);
                return;
        }
    }
}
