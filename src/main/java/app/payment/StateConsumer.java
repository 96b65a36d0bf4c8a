package app.payment;

import app.booking.ui.LoadingState;
import app.booking.ui.WaypointScreenCommand;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import model.ResultItem;
import model.WaypointData;

/**
 * This is the MapPickerPresenter counterpart to ActionConsumer, and its tags are numbered
 * differently. Here 0 is the busy state and 2 is the location services request.
 */
public final class StateConsumer implements Consumer {
    public final int accept;
    public final MapPickerPresenter isInside;

    public StateConsumer(MapPickerPresenter mapPickerPresenter, int i) {
        this.accept = i;
        this.isInside = mapPickerPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.accept) {
            case 0:
                Boolean bool = (Boolean) obj;
                common.StateHandler handler = this.isInside;
                handler.getClass();
                handler.send(WaypointScreenCommand.SET_POINT_STATE, bool.booleanValue() ? LoadingState.WORKING : LoadingState.IDLE);
                return;
            case 1:
                Disposable disposable = (Disposable) obj;
                this.isInside.stateSubject.onNext(Boolean.TRUE);
                return;
            case 2:
                location.LocationEvent locationEvent = (location.LocationEvent) obj;
                WaypointScreenCommand waypointScreenCommand = WaypointScreenCommand.REQUEST_LOCATION_SERVICES;
                this.isInside.send(waypointScreenCommand, locationEvent);
                return;
            case 3:
                ResultItem resultItem = (ResultItem) obj;
                MapPickerPresenter mapPickerPresenter = this.isInside;
                store.WaypointStore waypointStore = mapPickerPresenter.waypointStore;
                // The result is stored first, so that the pin update and the refresh below read
                // the new value. A null result hides the pin.
                waypointStore.result = resultItem;
                pin.ModelHolder modelHolder = waypointStore.pin;
                modelHolder.update(resultItem);
                boolean visible = resultItem != null;
                // The marker is touched only when visibility actually changes. A pin without wave
                // state records the flag only.
                if (modelHolder.visible != visible) {
                    modelHolder.visible = visible;
                    wave.WaveState waveState = modelHolder.wave;
                    if (waveState != null) {
                        ((app.marker.MarkerBase) waveState.target).setVisible(visible);
                    }
                }
                waypointStore.refresh(true);
                // The map is focused only when no waypoint is chosen yet, so an existing selection
                // is not moved.
                if (mapPickerPresenter.currentWaypoint == null) {
                    waypointStore.focus();
                    return;
                }
                return;
            case 4:
                WaypointData waypointData = (WaypointData) obj;
                MapPickerPresenter mapPickerPresenter2 = this.isInside;
                mapPickerPresenter2.currentWaypoint = waypointData;
                mapPickerPresenter2.send(WaypointScreenCommand.SHOW_WAYPOINT, waypointData);
                return;
            case 5:
                Boolean bool2 = (Boolean) obj;
                WaypointScreenCommand waypointScreenCommand2 = WaypointScreenCommand.ENABLE_CONFIRM;
                this.isInside.send(waypointScreenCommand2, bool2);
                return;
            default:
                service.ServiceAvailability serviceAvailability = (service.ServiceAvailability) obj;
                WaypointScreenCommand waypointScreenCommand3 = WaypointScreenCommand.SHOW_SERVICE_AVAILABILITY;
                this.isInside.send(waypointScreenCommand3, serviceAvailability);
                return;
        }
    }
}
